package com.borland.datastore.query;

import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.Variant;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Conversions of values to a column's type: for CAST, for assignments, and for a constant that a
 * comparison with a column meets (where a constant that cannot take the column's type decides
 * the comparison alone).
 */
class ConvertVariant {

  /**
   * Converts value in place to type; a decimal also to scale when scale is not negative. A null
   * stays a null. A value the type cannot hold is reported at position.
   */
  static final void convertVariant(Variant value, int type, int scale, int position) {
    if (value.isNull() || type <= 1)
      return;
    RowVariant converted = new RowVariant(type);
    try {
      converted.setVariant(value);
    } catch (DataSetException e) {
      if (e.getErrorCode() == DataSetException.NUMERIC_OVERFLOW)
        QueryError.overflow(position);
      QueryError.cannotConvert(position, value.getType(), type);
    }
    if (type == 10 && scale >= 0)
      converted.setBigDecimal(converted.getBigDecimal().setScale(scale, RoundingMode.HALF_UP));
    value.setVariant(converted);
  }

  /**
   * Prepares a constant for a comparison (opcode less 27: -3 for <>, -2 <, -1 <=, 0 =, 1 >=, 2 >)
   * with a column of type and scale. Returns -1 when value now holds the constant in the column's
   * type, to be compared as before; -2 when the constant is to be compared as it is; 0 when the
   * comparison is never true and 1 when it is always true. A fraction compared with a column of
   * whole numbers is rounded to the bound that keeps the comparison's rows: x < 2.5 is x < 3.
   */
  static final int compare(Variant value, int op, int type, int scale, int position) {
    if (value.isNull())
      return 0;
    if (value.getType() == type)
      return -2;
    boolean number = DataType.isNumericCode(type);
    if (!number || !DataType.isNumericCode(value.getType())) {
      RowVariant converted = new RowVariant(type);
      try {
        converted.setVariant(value);
      } catch (DataSetException e) {
        return -2;
      }
      value.setVariant(converted);
      return -1;
    }
    BigDecimal limit = limit(type);
    int result = limit != null && value.getAsBigDecimal().compareTo(limit.negate()) == 0 ? -1
        : adjust(value, op, type == 10 ? scale : type <= 5 ? 0 : -1, limit);
    if (result >= 0)
      return result;
    convertVariant(value, type, -1, position);
    return -1;
  }

  /**
   * Fits a number compared with a column (op as for compare) to the column's precision and scale,
   * for an index range. Returns -1 when value holds the bound to use, 0 when no row can match and
   * 1 when every row matches. The mode is not needed here.
   */
  static final int convert(Variant value, int op, int precision, int scale, int mode) {
    if (!DataType.isNumericCode(value.getType()))
      return -1;
    BigDecimal limit = null;
    if (precision > 0 && scale >= 0 && precision > scale)
      limit = BigDecimal.ONE.movePointRight(precision - scale);
    return adjust(value, op, scale, limit);
  }

  private static final BigDecimal limit(int type) {
    switch (type) {
    case 2:
      return BigDecimal.valueOf(128);
    case 3:
      return BigDecimal.valueOf(32768);
    case 4:
      return BigDecimal.valueOf(2147483648L);
    case 5:
      return new BigDecimal("9223372036854775808");
    default:
      return null;
    }
  }

  // Rounds value to scale (none when negative) in the direction that keeps the comparison's
  // rows, and checks it against the magnitude the column can hold (none when null).
  private static final int adjust(Variant value, int op, int scale, BigDecimal limit) {
    BigDecimal number = value.getAsBigDecimal();
    if (limit != null && number.abs().compareTo(limit) >= 0) {
      boolean high = number.signum() > 0;
      switch (op) {
      case -3:
        return 1;
      case -2:
      case -1:
        return high ? 1 : 0;
      case 1:
      case 2:
        return high ? 0 : 1;
      default:
        return 0;
      }
    }
    if (scale < 0 || number.scale() <= scale)
      return -1;
    BigDecimal rounded;
    switch (op) {
    case -3:
      return 1;
    case 0:
      return 0;
    case -2:
    case 1:
      rounded = number.setScale(scale, RoundingMode.CEILING);
      break;
    default:
      rounded = number.setScale(scale, RoundingMode.FLOOR);
      break;
    }
    value.setBigDecimal(rounded);
    return -1;
  }

  /** Makes a text or an object that holds a number into the number, as an INT, LONG or BIGDECIMAL. */
  static final void coerceNumeric(Variant value) {
    if (value.isNull() || DataType.isNumericCode(value.getType()))
      return;
    BigDecimal number = value.getAsBigDecimal();
    if (number.scale() <= 0 && number.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0
        && number.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0)
      value.setInt(number.intValueExact());
    else if (number.scale() <= 0 && number.toBigInteger().bitLength() < 64)
      value.setLong(number.longValueExact());
    else
      value.setBigDecimal(number);
  }

  /** Makes an OBJECT that holds a number, truth value, text, date, time or timestamp into that value. */
  static final void unwrapObject(Variant value) {
    if (value.getType() != Variant.OBJECT)
      return;
    Object object = value.getObject();
    if (object instanceof Byte)
      value.setByte(((Byte) object).byteValue());
    else if (object instanceof Short)
      value.setShort(((Short) object).shortValue());
    else if (object instanceof Integer)
      value.setInt(((Integer) object).intValue());
    else if (object instanceof Long)
      value.setLong(((Long) object).longValue());
    else if (object instanceof Float)
      value.setFloat(((Float) object).floatValue());
    else if (object instanceof Double)
      value.setDouble(((Double) object).doubleValue());
    else if (object instanceof BigDecimal)
      value.setBigDecimal((BigDecimal) object);
    else if (object instanceof Boolean)
      value.setBoolean(((Boolean) object).booleanValue());
    else if (object instanceof String)
      value.setString((String) object);
    else if (object instanceof java.sql.Timestamp)
      value.setTimestamp((java.sql.Timestamp) object);
    else if (object instanceof java.sql.Time)
      value.setTime((java.sql.Time) object);
    else if (object instanceof java.sql.Date)
      value.setDate((java.sql.Date) object);
  }
}
