/*
 * Converts an operand to a declared column type. Resolve checks that the operand's resolved type
 * is assignable to the target and reports a conversion error otherwise. Evaluate computes the
 * operand and converts its value at run time, leaving NULL untouched.
 */
package com.borland.datastore.query;

/**
 * Type casting function: cast({expr} as type([scale]))
 */
class CastExpr extends ExprNode {
  ColumnTypeNode typeSpec;
  Ast operand;

  // Execution-time type checking, conversion.
  void evaluate(EvalContext ctx) {
    operand.evaluate(ctx);
    if (ctx.value.isNull()) {
      return; // -->
    }
    // The declared scale is passed along so the conversion uses the type spec's scale as well as
    // its data type.
    ConvertVariant.convertVariant(ctx.value, typeSpec.dataType, typeSpec.scale, position);
  }

  
  int getTypeCode() {
    return operand.getTypeCode();
  }

  // Resolve types, generate conversions as needed.
  Ast resolve(Attribute query, int n) {
    operand = operand.resolve(query, typeSpec.dataType);
    final int fromType = query.result.type;
    final int toType = typeSpec.dataType;
    if (!DataType.isAssignable(fromType, toType)) {
      QueryError.cannotConvert(typeSpec.position, fromType, toType);
    }
    query.result.setType(toType);

    // Set scale for decimals.
    query.result.length = toType==10
        ? typeSpec.scale : 0;
    return this;
  }

  void emitSql(SqlWriter sql, int context) {
    sql.writeToken(122);
    sql.writeToken(13);
    operand.emitSql(sql, 0);
    sql.writeToken(59);
    typeSpec.emitSql(sql, 0);
    sql.writeToken(14);
  }

  
  CastExpr asCast() {
    return this;
  }

  void bindParams(int pn) {
    operand.bindParams(pn);
  }

  CastExpr(int pos, Ast op, ColumnTypeNode toType) {
    super(pos);
    operand = op;
    typeSpec = toType;
  }

}
