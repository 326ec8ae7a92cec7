// Stand-in for Mojang's Quaternion.
package com.mojang.math;

public class Quaternion {}
