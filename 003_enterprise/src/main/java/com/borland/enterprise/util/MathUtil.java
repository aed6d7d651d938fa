package com.borland.enterprise.util;

/**
 * Numeric constants shared by the utilities.
 */
public final class MathUtil
{
    private MathUtil(){}

    public static final Integer ZERO_INTEGER = Integer.valueOf(0);
}
