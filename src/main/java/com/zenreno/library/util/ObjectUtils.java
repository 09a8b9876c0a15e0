/*
 * Equality helper that extends Object.equals to arrays, which plain equals compares by identity.
 */
package com.zenreno.library.util;

import java.util.Arrays;

/**
 * 对象操作工具类
 */
public abstract class ObjectUtils {

    /**
     * 仅仅如Object#equals()，但是针对数组作了特殊处理
     *
     * @param o1 第一个对象
     * @param o2 第二个对象 
     * @return o1与o2是否相等
     */
    public static boolean deepEquals(Object o1, Object o2) {
        // Identity also covers both being null; after this, a single null is unequal.
        if (o1 == o2) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        } else if (o1.equals(o2)) {
            return true;
        } else if (o1.getClass().isArray() && o2.getClass().isArray()) {
            // Element-by-element comparison happens only when both arrays have the same primitive
            // type or are both object arrays, so an int[] and a long[] fall through to false;
            // Object[] elements use their own equals, so nested arrays are compared by identity.
            if (o1 instanceof Object[] && o2 instanceof Object[]) {
                return Arrays.equals((Object[]) o1, (Object[]) o2);
            } else if (o1 instanceof boolean[] && o2 instanceof boolean[]) {
                return Arrays.equals((boolean[]) o1, (boolean[]) o2);
            } else if (o1 instanceof byte[] && o2 instanceof byte[]) {
                return Arrays.equals((byte[]) o1, (byte[]) o2);
            } else if (o1 instanceof char[] && o2 instanceof char[]) {
                return Arrays.equals((char[]) o1, (char[]) o2);
            } else if (o1 instanceof double[] && o2 instanceof double[]) {
                return Arrays.equals((double[]) o1, (double[]) o2);
            } else if (o1 instanceof float[] && o2 instanceof float[]) {
                return Arrays.equals((float[]) o1, (float[]) o2);
            } else if (o1 instanceof int[] && o2 instanceof int[]) {
                return Arrays.equals((int[]) o1, (int[]) o2);
            } else if (o1 instanceof long[] && o2 instanceof long[]) {
                return Arrays.equals((long[]) o1, (long[]) o2);
            } else if (o1 instanceof short[] && o2 instanceof short[]) {
                return Arrays.equals((short[]) o1, (short[]) o2);
            }
        }

        // Reached for unequal non-array objects and for arrays of different kinds.
        return false;
    }



}
