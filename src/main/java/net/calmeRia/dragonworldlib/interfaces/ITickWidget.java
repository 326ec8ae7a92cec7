/*
 * Declares a single no-argument onTick callback for implementing types.
 */
package net.calmeRia.dragonworldlib.interfaces;

public interface ITickWidget  {

    void onTick();
}
