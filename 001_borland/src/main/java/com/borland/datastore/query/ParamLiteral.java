/*
 * Holds a query parameter, which is positional when name is null and named otherwise. Resolve
 * derives the type from the current value if one is set, or else from the expected context,
 * recording that context in targetType. assign later stores a bound value and coerces it toward
 * targetType. getTypeCode reports Integer.MIN_VALUE rather than a concrete type.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

/**
 * A parameter of any type.
 */
class ParamLiteral extends ExprNode {
  Identifier name;
  Variant value;
  int targetType;

  void emitSql(SqlWriter sql, int context) {
    if (name == null) {
      sql.writeToken(18);
    } else {
      sql.writeToken(21);
      sql.appendIdentifier(name);
    }
  }

  void evaluate(EvalContext ctx) {
    ctx.value.setVariant(value);
  }

  
  Ast resolve(Attribute attr, int context) {
    if (!value.isNull()) {
      // A type-10 value contributes its BigDecimal scale; for example, 12.50 gives scale 2. Every
      // other type uses scale 0.
      final int scale = value.getType()==10 ? value.getBigDecimal().scale() : 0;
      attr.result.set(value.getType(), Integer.MIN_VALUE, scale);
    } else {
      // Remember the expected type for values assigned later.
      if (value.isUnassignedNull()
          && context!=-6) {
        targetType = context;
      }

      // Context -6 gives type 0 with category -1. Contexts -4 and -3 map to type codes 7 and 2,
      // with the context as category. Any other context is used as the type itself.
      switch (context) {
        case -6:
          attr.result.type = 0;
          attr.result.category = -1;
          break;

        case -4:
          attr.result.type = 7;
          attr.result.category = context;
          break;

        case -3:
          attr.result.type = 2;
          attr.result.category = context;
          break;

        default:
          attr.result.setType(context);
          break;
      }

      attr.result.typeFlags = Integer.MIN_VALUE;
    }
    return this;
  }

  
  void assign(Variant value) {
    this.value.setVariant(value);
    // Coercion runs only when a target other than -6 is set, the type differs from it, and the
    // value has type 17 or 16; a type-17 value is unwrapped first. Target -5 demands a binary
    // kind, targets -4 to -2 force a numeric code, and any other target uses convertVariant with
    // scale -1.
    if (this.value.getType()!=targetType
        && targetType!=-6
        && (this.value.getType()==17 || this.value.getType()==16)) {
      if (this.value.getType()==17) {
        ConvertVariant.unwrapObject(this.value);
      }
      switch (targetType) {
        case -5:
          if (!DataType.isBinaryKind(this.value.getType())) {
            QueryError.invalidParameter(position);
          }
          break;

        case -4:
        case -3:
        case -2:
          if (!DataType.isNumericCode(this.value.getType())) {
            ConvertVariant.coerceNumeric(this.value);
          }
          break;

        default:
          ConvertVariant.convertVariant(this.value, targetType, -1, position);
          break;
      }
    }
  }

  
  int getTypeCode() {
    return Integer.MIN_VALUE;
  }

  ParamLiteral(int pos, Identifier name) {
    super(pos);
    this.name = name;
    value = new Variant();
    targetType = -6;
  }

  
  ParamLiteral asParamLiteral() {
    return this;
  }

}
