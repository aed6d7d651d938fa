package com.borland.dx.dataset;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

/** The rules the SQL engine's values rest on: conversion, comparison with nulls, overflow. */
class VariantTest {

  private static Variant of(String text) {
    Variant v = new Variant();
    v.setString(text);
    return v;
  }

  private static RowVariant as(int type, Variant value) {
    RowVariant cell = new RowVariant(type);
    cell.setVariant(value);
    return cell;
  }

  private static int code(Runnable job) {
    return assertThrows(DataSetException.class, job::run).getErrorCode();
  }

  @Test
  void valuesConvertBetweenTypes() {
    assertEquals(42, as(Variant.INT, of(" 42 ")).getInt());
    assertEquals(Date.valueOf("2001-02-03"), as(Variant.DATE, of("2001-02-03")).getDate());
    assertEquals(Timestamp.valueOf("2001-02-03 04:05:06.5"), as(Variant.TIMESTAMP, of("2001-02-03 04:05:06.5")).getTimestamp());
    assertTrue(as(Variant.BOOLEAN, of("TRUE")).getBoolean());
    Variant d = new Variant();
    d.setDouble(2.5);
    assertEquals(new BigDecimal("2.5"), as(Variant.BIGDECIMAL, d).getBigDecimal());
    assertEquals("2.5", as(Variant.STRING, d).getString());
    assertEquals(2, d.getAsInt());
    assertTrue(d.getAsBoolean());
    assertEquals(Date.valueOf("2001-02-03"), as(Variant.DATE, as(Variant.TIMESTAMP, of("2001-02-03 00:00:00"))).getDate());
    assertEquals(DataSetException.TYPE_MISMATCH, code(() -> as(Variant.INT, of("x"))));
    assertEquals(DataSetException.TYPE_MISMATCH, code(() -> d.getInt()));

    Column column = new Column("NOTE", null, Variant.STRING);
    column.setDefault("'it''s'");
    assertEquals("it's", column.getDefaultValue().getString());
    Column day = new Column("DAY", null, Variant.DATE);
    day.setDefault("now");
    assertNull(day.getDefaultValue());
  }

  @Test
  void nullsCompareFirstAndNumbersByValueAcrossTypes() {
    Variant unassigned = new Variant(), assigned = new Variant(), one = new Variant(), decimal = new Variant();
    assigned.setAssignedNull();
    one.setInt(1);
    decimal.setBigDecimal(new BigDecimal("1.00"));
    assertTrue(unassigned.isUnassignedNull() && assigned.isNull() && !assigned.isUnassignedNull());
    assertEquals(0, unassigned.compareTo(assigned));
    assertTrue(assigned.compareTo(one) < 0);
    assertTrue(one.compareTo(assigned) > 0);
    assertEquals(0, one.compareTo(decimal));
    assertEquals(one, decimal);
    assertEquals(one.hashCode(), decimal.hashCode());
    assertNotEquals(one, assigned);
    assertEquals(0, assigned.getInt());
    assertNull(assigned.getString());
    assertFalse(assigned.getAsBoolean());

    Variant half = new Variant();
    half.setDouble(0.5);
    assertTrue(half.compareTo(one) < 0);
    Variant date = as(Variant.DATE, of("2001-02-03")), later = as(Variant.TIMESTAMP, of("2001-02-03 00:00:01"));
    assertTrue(date.compareTo(later) < 0);
    assertTrue(of("a").compareTo(of("b")) < 0);
    assertEquals(DataSetException.TYPE_MISMATCH, code(() -> one.compareTo(of("1"))));
  }

  @Test
  void numericOverflowIsReported() {
    Variant big = new Variant(), max = new Variant(), one = new Variant();
    big.setLong(1L << 40);
    max.setInt(Integer.MAX_VALUE);
    one.setInt(1);
    assertEquals(DataSetException.NUMERIC_OVERFLOW, code(() -> big.getAsInt()));
    assertEquals(DataSetException.NUMERIC_OVERFLOW, code(() -> as(Variant.BYTE, max)));
    assertEquals(DataSetException.NUMERIC_OVERFLOW, code(() -> max.add(one, new Variant())));
    Variant huge = new Variant();
    huge.setDouble(1e300);
    assertEquals(DataSetException.NUMERIC_OVERFLOW, code(() -> huge.getAsLong()));
    assertEquals(DataSetException.NUMERIC_OVERFLOW, code(() -> huge.getAsFloat()));
    assertEquals(DataSetException.NUMERIC_OVERFLOW, code(() -> as(Variant.INT, of("3000000000"))));

    Variant sum = new Variant();
    max.add(big, sum);
    assertEquals(Variant.LONG, sum.getType());
    assertEquals((1L << 40) + Integer.MAX_VALUE, sum.getLong());
  }
}
