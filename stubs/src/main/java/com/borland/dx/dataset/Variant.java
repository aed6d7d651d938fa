// Stand-in for the maker's data set library's value cell (com.borland.dx.dataset.Variant), as far as
// the SQL database uses it: the type codes its files name, typed access, conversions, comparison and
// the two null states.
package com.borland.dx.dataset;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.TimeZone;

/**
 * One value of any of the types below, or one of two nulls: unassigned (never set) and assigned
 * (set to null). A typed getter (getInt, getString, ...) reads a value of its own type and gives
 * 0, false or null for a null; on another type it throws TYPE_MISMATCH. The getAs getters convert:
 * a value that does not fit the wanted type throws NUMERIC_OVERFLOW, a text that is no number
 * TYPE_MISMATCH.
 */
public class Variant {
  public static final int UNASSIGNED_NULL = 0;
  public static final int ASSIGNED_NULL = 1;
  public static final int BYTE = 2;
  public static final int SHORT = 3;
  public static final int INT = 4;
  public static final int LONG = 5;
  public static final int FLOAT = 6;
  public static final int DOUBLE = 7;
  public static final int BIGDECIMAL = 10;
  public static final int BOOLEAN = 11;
  public static final int INPUTSTREAM = 12;
  public static final int DATE = 13;
  public static final int TIME = 14;
  public static final int TIMESTAMP = 15;
  public static final int STRING = 16;
  public static final int OBJECT = 17;

  // The names are those the SQL parser reads back as type names (CAST(x AS LONG)).
  private static final String[] names = {"UNASSIGNED_NULL", "ASSIGNED_NULL", "BYTE", "SHORT", "INT", "LONG", "FLOAT",
      "DOUBLE", null, null, "BIGDECIMAL", "BOOLEAN", "INPUTSTREAM", "DATE", "TIME", "TIMESTAMP", "STRING", "OBJECT"};

  /** An unassigned null that callers copy from; nothing sets it. */
  public static final Variant nullVariant = new Variant();

  int type;
  private long whole;    // BYTE to LONG, BOOLEAN as 1 or 0, DATE, TIME and TIMESTAMP as milliseconds
  private double real;   // FLOAT, DOUBLE
  private int nanos;     // TIMESTAMP: the fraction of its second
  private Object object; // BIGDECIMAL, INPUTSTREAM, STRING, OBJECT

  public Variant() {
  }

  public static String typeName(int type) {
    String name = type >= 0 && type < names.length ? names[type] : null;
    return name == null ? "UNKNOWN(" + type + ")" : name;
  }

  /**
   * What to add to a time of day in UTC to get the same time of day here: a date at local midnight
   * is its day count times 86400000 plus this.
   */
  public static int getTimeZoneOffset() {
    return -TimeZone.getDefault().getRawOffset();
  }

  public int getType() {
    return type;
  }

  public boolean isNull() {
    return type <= ASSIGNED_NULL;
  }

  public boolean isUnassignedNull() {
    return type == UNASSIGNED_NULL;
  }

  /** @param nullType UNASSIGNED_NULL or ASSIGNED_NULL */
  public void setNull(int nullType) {
    if (nullType > ASSIGNED_NULL)
      throw new DataSetException(DataSetException.TYPE_MISMATCH, typeName(nullType) + " is no null type");
    type = nullType;
    whole = 0;
    real = 0;
    nanos = 0;
    object = null;
  }

  public void setAssignedNull() {
    setNull(ASSIGNED_NULL);
  }

  public void setUnassignedNull() {
    setNull(UNASSIGNED_NULL);
  }

  public void setVariant(Variant value) {
    copy(value);
  }

  private void copy(Variant value) {
    type = value.type;
    whole = value.whole;
    real = value.real;
    nanos = value.nanos;
    object = value.object;
  }

  // setters

  private void setWhole(int type, long value) {
    this.type = type;
    whole = value;
    object = null;
  }

  private void setReal(int type, double value) {
    this.type = type;
    real = value;
    object = null;
  }

  private void setObject(int type, Object value) {
    if (value == null) {
      setAssignedNull();
    } else {
      this.type = type;
      object = value;
    }
  }

  public void setByte(byte value) {
    setWhole(BYTE, value);
  }

  public void setShort(short value) {
    setWhole(SHORT, value);
  }

  public void setInt(int value) {
    setWhole(INT, value);
  }

  public void setLong(long value) {
    setWhole(LONG, value);
  }

  public void setBoolean(boolean value) {
    setWhole(BOOLEAN, value ? 1 : 0);
  }

  public void setFloat(float value) {
    setReal(FLOAT, value);
  }

  public void setDouble(double value) {
    setReal(DOUBLE, value);
  }

  public void setBigDecimal(BigDecimal value) {
    setObject(BIGDECIMAL, value);
  }

  public void setString(String value) {
    setObject(STRING, value);
  }

  public void setInputStream(InputStream value) {
    setObject(INPUTSTREAM, value);
  }

  public void setObject(Object value) {
    setObject(OBJECT, value);
  }

  public void setDate(long millis) {
    setWhole(DATE, millis);
  }

  public void setDate(Date value) {
    if (value == null)
      setAssignedNull();
    else
      setDate(value.getTime());
  }

  public void setTime(long millis) {
    setWhole(TIME, millis);
  }

  public void setTime(Time value) {
    if (value == null)
      setAssignedNull();
    else
      setTime(value.getTime());
  }

  /**
   * @param millis the time; its whole seconds are kept
   * @param nanos  the fraction of the second, 0 to 999999999
   */
  public void setTimestamp(long millis, int nanos) {
    Timestamp value = new Timestamp(millis);
    value.setNanos(nanos);
    setTimestamp(value);
  }

  public void setTimestamp(Timestamp value) {
    if (value == null) {
      setAssignedNull();
    } else {
      setWhole(TIMESTAMP, value.getTime());
      nanos = value.getNanos();
    }
  }

  // typed getters

  private void expect(int wanted) {
    if (type != wanted && type > ASSIGNED_NULL)
      throw new DataSetException(DataSetException.TYPE_MISMATCH, "A " + typeName(type) + " value is read as " + typeName(wanted));
  }

  public byte getByte() {
    expect(BYTE);
    return (byte) whole;
  }

  public short getShort() {
    expect(SHORT);
    return (short) whole;
  }

  public int getInt() {
    expect(INT);
    return (int) whole;
  }

  public long getLong() {
    expect(LONG);
    return whole;
  }

  public boolean getBoolean() {
    expect(BOOLEAN);
    return whole != 0;
  }

  public float getFloat() {
    expect(FLOAT);
    return (float) real;
  }

  public double getDouble() {
    expect(DOUBLE);
    return real;
  }

  public BigDecimal getBigDecimal() {
    expect(BIGDECIMAL);
    return (BigDecimal) object;
  }

  public String getString() {
    expect(STRING);
    return (String) object;
  }

  public InputStream getInputStream() {
    expect(INPUTSTREAM);
    return (InputStream) object;
  }

  public Object getObject() {
    expect(OBJECT);
    return object;
  }

  public Date getDate() {
    expect(DATE);
    return type == DATE ? new Date(whole) : null;
  }

  public Time getTime() {
    expect(TIME);
    return type == TIME ? new Time(whole) : null;
  }

  public Timestamp getTimestamp() {
    expect(TIMESTAMP);
    if (type != TIMESTAMP)
      return null;
    Timestamp value = new Timestamp(whole);
    value.setNanos(nanos);
    return value;
  }

  // conversions

  private static boolean isWhole(int type) {
    return type >= BYTE && type <= LONG || type == BOOLEAN || type >= DATE && type <= TIMESTAMP;
  }

  private static boolean isNumeric(int type) {
    return type >= BYTE && type <= DOUBLE || type == BIGDECIMAL;
  }

  private DataSetException mismatch(int wanted) {
    return new DataSetException(DataSetException.TYPE_MISMATCH, "Cannot convert " + typeName(type) + " value " + this + " to " + typeName(wanted));
  }

  private static DataSetException overflow(Object value, int wanted) {
    return new DataSetException(DataSetException.NUMERIC_OVERFLOW, "Numeric overflow: " + value + " does not fit in " + typeName(wanted));
  }

  /** The value an OBJECT holds, as a Variant of its own Java type (still OBJECT when none fits). */
  private Variant unwrapped() {
    Variant value = new Variant();
    Object o = object;
    if (o instanceof Byte) value.setByte((Byte) o);
    else if (o instanceof Short) value.setShort((Short) o);
    else if (o instanceof Integer) value.setInt((Integer) o);
    else if (o instanceof Long) value.setLong((Long) o);
    else if (o instanceof Float) value.setFloat((Float) o);
    else if (o instanceof Double) value.setDouble((Double) o);
    else if (o instanceof BigDecimal) value.setBigDecimal((BigDecimal) o);
    else if (o instanceof Boolean) value.setBoolean((Boolean) o);
    else if (o instanceof String) value.setString((String) o);
    else if (o instanceof Date) value.setDate((Date) o);
    else if (o instanceof Time) value.setTime((Time) o);
    else if (o instanceof Timestamp) value.setTimestamp((Timestamp) o);
    else value.setObject(o);
    return value;
  }

  public long getAsLong() {
    if (type <= ASSIGNED_NULL)
      return 0;
    if (isWhole(type))
      return whole;
    if (type == FLOAT || type == DOUBLE) {
      if (Double.isNaN(real) || real >= 0x1p63 || real < -0x1p63)
        throw overflow(Double.valueOf(real), LONG);
      return (long) real;
    }
    BigInteger value = getAsBigDecimal().toBigInteger();
    if (value.bitLength() > 63)
      throw overflow(value, LONG);
    return value.longValue();
  }

  public int getAsInt() {
    long value = getAsLong();
    if ((int) value != value)
      throw overflow(Long.valueOf(value), INT);
    return (int) value;
  }

  public double getAsDouble() {
    switch (type) {
      case UNASSIGNED_NULL:
      case ASSIGNED_NULL:
        return 0;
      case FLOAT:
      case DOUBLE:
        return real;
      case STRING:
      case BIGDECIMAL:
      case OBJECT:
        BigDecimal decimal = getAsBigDecimal();
        double value = decimal.doubleValue();
        if (Double.isInfinite(value))
          throw overflow(decimal, DOUBLE);
        return value;
    }
    if (isWhole(type))
      return whole;
    throw mismatch(DOUBLE);
  }

  public float getAsFloat() {
    double value = getAsDouble();
    if (Float.isInfinite((float) value) && !Double.isInfinite(value))
      throw overflow(Double.valueOf(value), FLOAT);
    return (float) value;
  }

  public BigDecimal getAsBigDecimal() {
    switch (type) {
      case UNASSIGNED_NULL:
      case ASSIGNED_NULL:
        return null;
      case BIGDECIMAL:
        return (BigDecimal) object;
      case FLOAT:
      case DOUBLE:
        if (Double.isNaN(real) || Double.isInfinite(real))
          throw overflow(Double.valueOf(real), BIGDECIMAL);
        return new BigDecimal(type == FLOAT ? Float.toString((float) real) : Double.toString(real));
      case TIMESTAMP:
        return BigDecimal.valueOf(whole).add(BigDecimal.valueOf(nanos % 1000000, 6));
      case STRING:
        try {
          return new BigDecimal(((String) object).trim());
        } catch (NumberFormatException e) {
          throw mismatch(BIGDECIMAL);
        }
      case OBJECT:
        Variant value = unwrapped();
        if (value.type == OBJECT)
          throw mismatch(BIGDECIMAL);
        return value.getAsBigDecimal();
    }
    if (isWhole(type))
      return BigDecimal.valueOf(whole);
    throw mismatch(BIGDECIMAL);
  }

  /**
   * Numbers are true unless zero; a text must read "true" or "false" in any case.
   */
  public boolean getAsBoolean() {
    switch (type) {
      case UNASSIGNED_NULL:
      case ASSIGNED_NULL:
        return false;
      case BOOLEAN:
        return whole != 0;
      case STRING:
        String text = ((String) object).trim();
        if (text.equalsIgnoreCase("true"))
          return true;
        if (text.equalsIgnoreCase("false"))
          return false;
        throw mismatch(BOOLEAN);
      case OBJECT:
        Variant value = unwrapped();
        if (value.type == OBJECT)
          throw mismatch(BOOLEAN);
        return value.getAsBoolean();
    }
    if (isNumeric(type))
      return getAsBigDecimal().signum() != 0;
    throw mismatch(BOOLEAN);
  }

  /**
   * Sets this to value converted to type: a number to a narrower number only when it fits (else
   * NUMERIC_OVERFLOW), a text to a number, truth value or date, time or timestamp in JDBC escape
   * form, a date, time or timestamp to another of the three by its milliseconds, and any value to
   * text or to an OBJECT holding its Java value. A null stays the same null.
   */
  final void setAsType(Variant value, int type) {
    if (value.isNull() || value.type == type || type <= ASSIGNED_NULL) {
      copy(value);
      return;
    }
    switch (type) {
      case BYTE:
      case SHORT:
      case INT:
      case LONG:
        setWholeChecked(type, value.getAsLong());
        return;
      case FLOAT:
        setFloat(value.getAsFloat());
        return;
      case DOUBLE:
        setDouble(value.getAsDouble());
        return;
      case BIGDECIMAL:
        setBigDecimal(value.getAsBigDecimal());
        return;
      case BOOLEAN:
        setBoolean(value.getAsBoolean());
        return;
      case STRING:
        setString(value.toString());
        return;
      case OBJECT:
        setObject(value.toObject());
        return;
      case DATE:
      case TIME:
      case TIMESTAMP:
        if (value.type == STRING) {
          String text = ((String) value.object).trim();
          try {
            setTimestamp(type == DATE ? new Timestamp(Date.valueOf(text).getTime())
                : type == TIME ? new Timestamp(Time.valueOf(text).getTime()) : Timestamp.valueOf(text));
          } catch (IllegalArgumentException e) {
            throw value.mismatch(type);
          }
        } else if (value.type == TIMESTAMP) {
          copy(value);
        } else if (isNumeric(value.type) || value.type == DATE || value.type == TIME) {
          long millis = value.getAsLong();
          setTimestamp(millis, (int) Math.floorMod(millis, 1000L) * 1000000);
        } else {
          throw value.mismatch(type);
        }
        if (type != TIMESTAMP)
          nanos = 0;
        this.type = type;
        return;
    }
    throw value.mismatch(type);
  }

  private void setWholeChecked(int type, long value) {
    long limit = type == BYTE ? Byte.MAX_VALUE : type == SHORT ? Short.MAX_VALUE : type == INT ? Integer.MAX_VALUE : Long.MAX_VALUE;
    if (value > limit || value < -limit - 1)
      throw overflow(Long.valueOf(value), type);
    setWhole(type, value);
  }

  /** The value as a Java object of its type (Integer, String, Date, ...); null for a null. */
  final Object toObject() {
    switch (type) {
      case BYTE: return Byte.valueOf((byte) whole);
      case SHORT: return Short.valueOf((short) whole);
      case INT: return Integer.valueOf((int) whole);
      case LONG: return Long.valueOf(whole);
      case FLOAT: return Float.valueOf((float) real);
      case DOUBLE: return Double.valueOf(real);
      case BOOLEAN: return Boolean.valueOf(whole != 0);
      case DATE: return getDate();
      case TIME: return getTime();
      case TIMESTAMP: return getTimestamp();
    }
    return object;
  }

  /**
   * Adds value to this and puts the sum into result (which may be this), in the wider of the two
   * types; a null operand gives the other one. A sum that does not fit throws NUMERIC_OVERFLOW.
   */
  public void add(Variant value, Variant result) {
    if (value.isNull() || isNull()) {
      result.setVariant(isNull() ? value : this);
      return;
    }
    if (!isNumeric(type) || !isNumeric(value.type))
      throw mismatch(value.type);
    int sumType = type > value.type ? type : value.type;
    switch (sumType) {
      case FLOAT:
      case DOUBLE:
        double sum = getAsDouble() + value.getAsDouble();
        if (Double.isInfinite(sum) || sumType == FLOAT && Float.isInfinite((float) sum))
          throw overflow(Double.valueOf(sum), sumType);
        if (sumType == FLOAT)
          result.setFloat((float) sum);
        else
          result.setDouble(sum);
        return;
      case BIGDECIMAL:
        result.setBigDecimal(getAsBigDecimal().add(value.getAsBigDecimal()));
        return;
    }
    long a = whole, b = value.whole;
    if ((a ^ b) >= 0 && (a ^ (a + b)) < 0)
      throw overflow(BigInteger.valueOf(a).add(BigInteger.valueOf(b)), sumType);
    result.setWholeChecked(sumType, a + b);
  }

  // comparison

  /**
   * Orders nulls first (the two nulls alike), numbers of any types by value, texts, truth values
   * (false first), and dates, times and timestamps by their instant. Other mixes throw
   * TYPE_MISMATCH.
   */
  public int compareTo(Variant value) {
    if (isNull() || value.isNull())
      return (isNull() ? 0 : 1) - (value.isNull() ? 0 : 1);
    if (isNumeric(type) && isNumeric(value.type)) {
      if (type <= LONG && value.type <= LONG)
        return Long.compare(whole, value.whole);
      if (isReal() && value.isReal())
        return Double.compare(real, value.real);
      if (isFinite() && value.isFinite())
        return getAsBigDecimal().compareTo(value.getAsBigDecimal());
      return Double.compare(numericDouble(), value.numericDouble());
    }
    if (type >= DATE && type <= TIMESTAMP && value.type >= DATE && value.type <= TIMESTAMP) {
      int c = Long.compare(whole, value.whole);
      return c != 0 ? c : Integer.compare(nanos, value.nanos);
    }
    if (type == value.type && type == STRING)
      return ((String) object).compareTo((String) value.object);
    if (type == value.type && type == BOOLEAN)
      return Long.compare(whole, value.whole);
    throw new DataSetException(DataSetException.TYPE_MISMATCH, "Cannot compare " + typeName(type) + " with " + typeName(value.type));
  }

  private boolean isReal() {
    return type == FLOAT || type == DOUBLE;
  }

  private boolean isFinite() {
    return !isReal() || !Double.isNaN(real) && !Double.isInfinite(real);
  }

  private double numericDouble() {
    return isReal() ? real : type == BIGDECIMAL ? ((BigDecimal) object).doubleValue() : whole;
  }

  /**
   * Equal when compareTo gives 0; an input stream or object equals only the same one. The two
   * nulls are equal to each other.
   */
  public boolean equals(Object other) {
    if (!(other instanceof Variant))
      return false;
    Variant value = (Variant) other;
    if (type == INPUTSTREAM || type == OBJECT || value.type == INPUTSTREAM || value.type == OBJECT)
      return type == value.type && object.equals(value.object);
    try {
      return compareTo(value) == 0;
    } catch (DataSetException e) {
      return false;
    }
  }

  public int hashCode() {
    if (isNumeric(type)) {
      double d = numericDouble();
      return d == 0 ? 0 : Double.hashCode(d);
    }
    if (isWhole(type))
      return Long.hashCode(whole);
    return object == null ? 0 : object.hashCode();
  }

  /**
   * The value as text: numbers in plain decimal, dates, times and timestamps in JDBC escape form.
   */
  public String toString() {
    switch (type) {
      case UNASSIGNED_NULL:
      case ASSIGNED_NULL:
        return "null";
      case FLOAT:
        return Float.toString((float) real);
      case DOUBLE:
        return Double.toString(real);
      case BIGDECIMAL:
        return ((BigDecimal) object).toPlainString();
      case BOOLEAN:
        return whole != 0 ? "true" : "false";
      case DATE:
      case TIME:
      case TIMESTAMP:
        return toObject().toString();
    }
    return isWhole(type) ? Long.toString(whole) : String.valueOf(object);
  }
}
