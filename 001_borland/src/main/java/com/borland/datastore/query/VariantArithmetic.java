/*
 * Evaluates arithmetic and comparisons on Variant values by type code, changing operands in place.
 * unifyTypes gives both operands of each binary operation a shared type. Temporal arithmetic turns
 * dates, times and timestamps into plain numbers, computes, and converts back. Integer overflow is
 * delivered in the next wider type, ending at BigDecimal; float overflow retries in double, and
 * double overflow is reported through QueryError.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;

/*

Arithmetic and comparisons on Variants. Operands of different types are first
brought to a common type.

*/
class VariantArithmetic {

   /**
    * Byte and short are produced by a truncating cast of the int value; type codes not listed
    * leave the Variant unchanged.
    */
   private static final void coerceTo(int type, Variant v) {
      switch (type) {
         case 2:
            v.setByte((byte)v.getAsInt());
            break;
         case 3:
            v.setShort((short)v.getAsInt());
            break;
         case 4:
            v.setInt(v.getAsInt());
            break;
         case 5:
            v.setLong(v.getAsLong());
            break;
         case 6:
            v.setFloat(v.getAsFloat());
            break;
         case 7:
            v.setDouble(v.getAsDouble());
            break;
         case 10:
            v.setBigDecimal(v.getAsBigDecimal());
            break;
      }
   }
   
   /**
    * Only operands not already of the result type are converted, in place. Examples: int with
    * float gives double, long with BigDecimal gives BigDecimal, and float with BigDecimal gives
    * double.
    */
   static final int unifyTypes(Variant l, Variant r, boolean numericOnly) {
      int lType, rType, newType;
      
      lType = l.getType();
      rType = r.getType();

      newType = (lType > rType)? lType: rType;
      if (lType != rType) {
         // mixes reaching FLOAT or beyond become DOUBLE, unless BIGDECIMAL meets a type below FLOAT
         if (newType >= 6 && (newType != 10 || ((lType > rType)? rType: lType) >= 6))
            newType = 7;
         if (lType != newType)
            coerceTo(newType, l);
         if (rType != newType)
            coerceTo(newType, r);
      }
      return newType;
   }
   
   /**
    * Turns a number back into a date, time or timestamp; other type codes leave v unchanged. A
    * date number counts days, so 2 becomes 172800000 ms plus the time-zone offset.
    */
   private static final void convertFromNumeric(int type, Variant v) {
      long tmpl;
      switch (type) {
         case 13:
            tmpl = v.getAsLong()*86400000;
            tmpl += Variant.getTimeZoneOffset();
            v.setDate(tmpl);
            break;
         case 14:
            tmpl = v.getAsLong();
            v.setTime(tmpl);
            break;
         case 15:
            BigDecimal value = v.getAsBigDecimal();
            // d is the value floored to whole seconds but still in milliseconds, and n is the
            // leftover milliseconds scaled to nanoseconds: 1500.25 gives d = 1000 and n =
            // 500250000.
            BigDecimal d = value.movePointLeft(3).setScale(0, BigDecimal.ROUND_FLOOR).movePointRight(3);
            BigDecimal n = value.subtract(d);
            n = n.movePointRight(6).setScale(0, BigDecimal.ROUND_HALF_EVEN);
            tmpl = d.longValue();
            int tmpn = n.intValue();
            while (tmpn < 0) {
               tmpn += 1000000000 + tmpn;
               tmpl -= 1000;
            }
            v.setTimestamp(tmpl, tmpn);
            break;
      }
   }
   
   /**
    * Inverse of convertFromNumeric. A date becomes a day count after the time-zone offset is
    * removed, a time becomes its milliseconds, and a timestamp becomes a BigDecimal of its getTime
    * milliseconds plus its nanos scaled by 10^-6. Other types are unchanged.
    */
   private static final void convertToNumeric(Variant v) {
      Timestamp ts;
      BigDecimal d;
      long tmpl;
      int tmpn;
      switch (v.getType()) {
         case 13:
            tmpl = v.getAsLong();
            tmpl -= Variant.getTimeZoneOffset();
            tmpl /= 86400000;
            v.setLong(tmpl);
            break;
         case 14:
            v.setLong(v.getAsLong());
            break;
         case 15:
            ts = v.getTimestamp();
            d = BigDecimal.valueOf(ts.getTime());
            if ((tmpn = ts.getNanos()) != 0)
               d = d.add(BigDecimal.valueOf(tmpn, 6));
            v.setBigDecimal(d);
            break;
      }
   }
   
   /**
    * Both operands are converted in place. Two values of the same type give a plain number,
    * because type code 4 is not one that convertFromNumeric acts on. Any other mix keeps the left
    * type, so a date minus a number is still a date.
    */
   static final void subtractTemporal(int opcode, Variant l, Variant r, Variant res) {
      int lType = l.getType();
      int rType = r.getType();
      int resType = rType == lType? 4: lType;
      convertToNumeric(l);
      convertToNumeric(r);
      subtract(opcode, l, r, res);
      convertFromNumeric(resType, res);
   }
   
   static final void addTemporal(int opcode, Variant l, Variant r, Variant res) {
      int lType = l.getType();
      int rType = r.getType();
      // The higher code wins, so a date plus a number stays a date: the date code lies above every
      // numeric code handled here.
      int resType = (lType > rType)? lType: rType;
      convertToNumeric(l);
      convertToNumeric(r);
      add2(opcode, l, r, res);
      convertFromNumeric(resType, res);
   }

   /**
    * Operands of different types are unified in place first. Opcodes 24 and 27 use equals, negated
    * for 24. Opcodes 25, 26, 28 and 29 map compareTo to <, <=, >= and >; any other opcode is an
    * internal error.
    */
   static final boolean compare(int opcode, Variant v1, Variant v2) {
      int c;
      if (v1.getType() != v2.getType())
         unifyTypes(v1, v2, true);
      switch (opcode) {
         case 24:
            return v1.equals(v2) == false;
         case 27:
            return v1.equals(v2);
      }
      c = v1.compareTo(v2);
      switch (opcode) {
         case 25: return c < 0;
         case 26: return c <= 0;
         case 28: return c >= 0;
         case 29: return c > 0;
      }
      QueryError.internal();
      return false;
   }
   
   /**
    * Float and double divide as double: a zero divisor is a division error and an infinite
    * quotient is an overflow. All other types divide as BigDecimal to 15 decimal places, rounding
    * half-even, so 7 / 2 gives 3.500000000000000.
    */
   static final void divide2(int opcode, Variant l, Variant r, Variant res) {
      int type = unifyTypes(l, r, false);
      try {
         switch (type) {
            case 6:
            case 7:
               double dtmpd = r.getAsDouble();
               if (dtmpd == 0)
                  QueryError.divisionError(opcode);
               dtmpd = l.getAsDouble()/dtmpd;
               if (Double.isInfinite(dtmpd) == false) {
                  res.setDouble(dtmpd);
               } else {
                  QueryError.overflow(opcode);
               }
               break;
            default:
               res.setBigDecimal(l.getAsBigDecimal().divide(r.getAsBigDecimal(), 15, BigDecimal.ROUND_HALF_EVEN));
               break;
         }
      } catch (ArithmeticException ae) {
         QueryError.divisionError(opcode);
      }
   }
   
   static final void multiply2(int opcode, Variant l, Variant r, Variant res) {
      int i32;
      long i64;
      float f;
      double d;
      BigInteger i128;
      int type = unifyTypes(l, r, false);
      switch (type) {
         case 2:
         case 3:
            // Byte and short operands multiply as int, which cannot overflow. The result is a byte
            // only for byte operands whose product fits, otherwise a short if it fits, otherwise
            // an int: byte 100 * 2 = 200 becomes a short.
            i32 = l.getAsInt()*r.getAsInt();
            if (type == 2 && i32 <= Byte.MAX_VALUE && i32 >= Byte.MIN_VALUE)
               res.setByte((byte)i32); 
            else if (i32 <= Short.MAX_VALUE && i32 >= Short.MIN_VALUE)
               res.setShort((short)i32); 
            else
               res.setInt(i32); 
            break;
         case 4:
            // Two ints multiply exactly in a long, and the product is narrowed back to int when it
            // fits.
            i64 = l.getAsLong()*r.getAsLong();
            if (i64 <= Integer.MAX_VALUE && i64 >= Integer.MIN_VALUE)
               res.setInt((int)i64);
            else
               res.setLong(i64);
            break;
         case 5:
            i64 = l.getAsLong();
            long j = r.getAsLong();
            // When both operands lie in (Integer.MIN_VALUE, Integer.MAX_VALUE], each magnitude is
            // below 2^31, so the product is below 2^62 and fits a long.
            if (i64 > Integer.MAX_VALUE ||
                i64 <= Integer.MIN_VALUE ||
                j > Integer.MAX_VALUE ||
                j <= Integer.MIN_VALUE) {
               // the product may not fit in a long, so multiply exactly
               i128 = BigInteger.valueOf(i64).multiply(BigInteger.valueOf(j));
               // A product of at most 63 bits fits a signed long; anything larger becomes
               // BigDecimal.
               if (i128.bitLength() <= 63)
                  res.setLong(i128.longValue());
               else
                  res.setBigDecimal(new BigDecimal(i128));
            }
            else {
               res.setLong(i64*j);
            }
            break;
         case 6:
            f = l.getAsFloat();
            float j1 = r.getAsFloat();
            // A float product that overflows is recomputed in double; only a double overflow is
            // reported.
            float j2 = f*j1;
            if (Float.isInfinite(j2) == false)
               res.setFloat(j2);
            else {
               d = (double)f*(double)j1;
               if (Double.isInfinite(d) == false)
                  res.setDouble(d);
               else
                  QueryError.overflow(opcode);
            }
            break;
         case 7:
            d = l.getAsDouble();
            d *= r.getAsDouble();
            if (Double.isInfinite(d) == false)
               res.setDouble(d);
            else
               QueryError.overflow(opcode);
            break;
         case 10:
            res.setBigDecimal(l.getAsBigDecimal().multiply(r.getAsBigDecimal()));
            break;
      }
   }
   
   /**
    * The caller's right operand is negated in place. Negating a type's minimum value widens it
    * (Integer.MIN_VALUE becomes a long), and add2 then unifies the widened operand.
    */
   static final void subtract(int opcode, Variant l, Variant r, Variant res) {
      negate2(r);
      add2(opcode, l, r, res);
   }
   
   static final void add2(int opcode, Variant l, Variant r, Variant res) {
      int type = unifyTypes(l, r, true);
      switch (type) {
         case 2:
            byte i8l = l.getByte();
            byte i8r = r.getByte();
            byte tmp8 = (byte)(i8l+i8r);
            // Example: byte 100 + 100 wraps to -56. Since 100^100 = 0 and 100^-56 < 0, the sum 200
            // is delivered as a short.
            if (((byte)(i8l^i8r) >= 0) && ((i8l^tmp8) < 0))
               res.setShort((short)(i8l+i8r)); // sign bits of operands are same, the result's differs, so deliver as next higher type
            else
               res.setByte(tmp8);
            break;
         case 3:
            short i16l = l.getShort();
            short i16r = r.getShort();
            short tmp16 = (short)(i16l+i16r);
            if (((short)(i16l^i16r) >= 0) && ((i16l^tmp16) < 0))
               res.setInt(i16l+i16r);
            else
               res.setShort(tmp16);
            break;
         case 4:
            int i32l = l.getInt();
            int i32r = r.getInt();
            int tmp32 = i32l+i32r;
            if (((i32l^i32r) >= 0) && ((i32l^tmp32) < 0))
               res.setLong((long)i32l+(long)i32r);
            else
               res.setInt(tmp32);
            break;
         case 5:
            long i64l = l.getLong();
            long i64r = r.getLong();
            long tmp64 = i64l+i64r;
            // on overflow deliver the exact sum as BigDecimal
            if (((i64l^i64r) >= 0) && ((i64l^tmp64) < 0)) {
               res.setBigDecimal(l.getAsBigDecimal().add(r.getAsBigDecimal()));
            }
            else
               res.setLong(tmp64);
            break;
         case 6:
            float floatl = l.getFloat();
            float floatr = r.getFloat();
            float tmpf = floatl+floatr;
            // A float sum that overflows is recomputed in double; only a double overflow is
            // reported.
            if (Float.isInfinite(tmpf) == false)
               res.setFloat(tmpf);
            else {
               double tmpd = (double)floatl+(double)floatr;
               if (Double.isInfinite(tmpd) == false)
                  res.setDouble(tmpd);
               else
                  QueryError.overflow(opcode);
            }
            break;
         case 7:
            double doublel = l.getDouble();
            double doubler = r.getDouble();
            double tmpd = doublel+doubler;
            if (Double.isInfinite(tmpd) == false)
               res.setDouble(tmpd);
            else
               QueryError.overflow(opcode);
            break;
         case 10:
            res.setBigDecimal(l.getAsBigDecimal().add(r.getAsBigDecimal()));
            break;
      }
   }

   /**
    * Integer types are negated only when negative, so a minimum value widens through negate2 (byte
    * -128 becomes short 128). Codes 0 and 1 are left alone, and any other unlisted code is an
    * internal error.
    */
   static final void abs2(Variant v1) {
      switch (v1.getType()) {
         case 0:
         case 1:
            break; // no-op
         case 2:
         case 3:
         case 4:
            if (v1.getAsInt() < 0)
               negate2(v1);
            break;
         case 5:
            if (v1.getLong() < 0)
               negate2(v1);
            break;
         case 6:
            v1.setFloat(Math.abs(v1.getFloat()));
            break;
         case 7:
            v1.setDouble(Math.abs(v1.getDouble()));
            break;
         case 10:
            v1.setBigDecimal(v1.getBigDecimal().abs()); 
            break;
         default:
            QueryError.internal();
      }      
   }
   
   /**
    * Each integer type's minimum value has no negation in that type, so it widens one step: byte
    * -128 becomes short 128, and Long.MIN_VALUE becomes a BigDecimal. Float, double and BigDecimal
    * negate directly; other types are unchanged.
    */
   static final void negate2(Variant v) {
      byte bi8;
      short bi16;
      int bi32;
      long bi64;
      switch (v.getType()) {
         case 2:
            bi8 = v.getByte();
            if (bi8 > Byte.MIN_VALUE) {
               v.setByte((byte)-bi8);
               return;
            }
            v.setShort((short)-bi8);
            break;
         case 3:
            bi16 = v.getShort();
            if (bi16 > Short.MIN_VALUE) {
               v.setShort((short)-bi16);
               return;
            }
            v.setInt(-bi16);
            break;
         case 4:
            bi32 = v.getInt();
            if (bi32 > Integer.MIN_VALUE) {
               v.setInt(-bi32);
               return;
            }
            v.setLong(-(long)bi32);
            break;
         case 5:
            bi64 = v.getLong();
            if (bi64 > Long.MIN_VALUE) {
               v.setLong(-bi64);
               return;
            }
            v.setBigDecimal(BigDecimal.valueOf(bi64, 0).negate());
            break;
         case 6:
            v.setFloat(-v.getFloat());
            break;
         case 7:
            v.setDouble(-v.getDouble());
            break;
         case 10:
            v.setBigDecimal(v.getBigDecimal().negate());
            break;
      }
   }
   
}
