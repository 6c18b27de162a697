package com.cysanex.mingchang.utils

import java.math.BigDecimal

object PreciseCompute {

    //默认除法运算精度
    private val DEF_DIV_SCALE = 10

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 返回两个参数的和
     */
    fun add(v1: Double, v2: Double): Double {
        // Going through toString keeps the shortest decimal form, so 0.1 is exactly 0.1; add(0.1,
        // 0.2) gives 0.3 rather than 0.30000000000000004.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // The exact sum is turned back into a Double, so the result can still round when printed
        // with many digits.
        return b1.add(b2).toDouble()
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 返回两个参数的差
     */
    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toDouble()
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 返回两个参数的积
     */
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toDouble()
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    @JvmOverloads
    fun div(v1: Double, v2: Double, scale: Int = DEF_DIV_SCALE): Double {
        // A negative scale is rejected before dividing.
        if (scale < 0) {
            throw IllegalArgumentException(
                    "The scale must be a positive integer or zero"
            )
        }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // Rounds half up at scale digits, e.g. div(1.0, 3.0) gives 0.3333333333. A zero divisor
        // makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    fun round(v: Double, scale: Int): Double {
        if (scale < 0) {
            throw IllegalArgumentException(
                    "The scale must be a positive integer or zero"
            )
        }
        val b = BigDecimal(v.toString())
        val one = BigDecimal("1")
        // Dividing by one only applies the scale and half-up rounding: round(2.345, 2) gives 2.35,
        // and round(-2.5, 0) gives -3.0.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
