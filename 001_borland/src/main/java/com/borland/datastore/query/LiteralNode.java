package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A constant: a number, a text, a date, time or timestamp, or NULL. A date, time or timestamp
 * literal made without a value is CURRENT_DATE, CURRENT_TIME or CURRENT_TIMESTAMP, worked out as
 * the node is evaluated.
 */
class LiteralNode extends ExprNode {
  /** The Variant type code; 1 for NULL. */
  final int type;
  final Variant value;

  LiteralNode(int pos, int type, Variant value) {
    super(pos);
    this.type = type;
    this.value = value;
  }

  /** Whether this is CURRENT_DATE, CURRENT_TIME or CURRENT_TIMESTAMP. */
  final boolean isCurrent() {
    return type >= 13 && type <= 15 && value.isNull();
  }

  void emitSql(SqlWriter writer, int precedence) {
    if (isCurrent()) {
      writer.writeToken(type - 13 + 71);
    } else if (type == 1) {
      writer.writeToken(52);
    } else if (type == 16) {
      writer.writeQuoted(value.getString());
    } else if (type >= 13 && type <= 15) {
      writer.writeToken(type - 13 + 47);
      writer.writeQuoted(value.toString());
    } else {
      writer.writeString(value.toString());
    }
  }

  /** The text a column keeps as its default; "today" and "now" for the current date and time. */
  String toText() {
    if (isCurrent())
      return type == 13 ? TODAY : NOW;
    return toString();
  }

  void evaluate(EvalContext context) {
    if (!isCurrent()) {
      context.value.setVariant(value);
      return;
    }
    long now = System.currentTimeMillis();
    switch (type) {
    case 13:
      context.value.setDate(Date.valueOf(new Date(now).toString()));
      break;
    case 14:
      context.value.setTime(Time.valueOf(new Time(now).toString()));
      break;
    default:
      context.value.setTimestamp(new Timestamp(now));
      break;
    }
  }

  /**
   * A NULL takes the type the context expects, as an unassigned parameter does. The current date
   * and time are flagged as variables (the sign bit), so that they are not folded into constants.
   */
  Ast resolve(Attribute attribute, int expected) {
    TypeInfo result = attribute.result;
    if (type != 1) {
      int scale = type == 10 ? value.getBigDecimal().scale() : 0;
      result.set(type, isCurrent() ? Integer.MIN_VALUE : 0, scale);
      return this;
    }
    switch (expected) {
    case -6:
      result.set(1, 0, 0);
      result.category = -1;
      break;
    case -4:
      result.set(7, 0, 0);
      result.category = -4;
      break;
    case -3:
      result.set(2, 0, 0);
      result.category = -3;
      break;
    default:
      result.set(expected < 0 ? 1 : expected, 0, 0);
      break;
    }
    return this;
  }

  /** A literal of type holding object, a value of the Java class of that type; NULL for null. */
  static final LiteralNode of(int pos, int type, Object object) {
    Variant value = new Variant();
    if (object == null) {
      value.setAssignedNull();
    } else {
      value.setObject(object);
      ConvertVariant.unwrapObject(value);
    }
    return new LiteralNode(pos, type, value);
  }
}
