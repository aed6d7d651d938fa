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
    // NULL passes through without conversion.
    if (ctx.result.isNull()) {
      return; // -->
    }
    ConvertVariant.convertVariant(ctx.result, typeSpec.dataType, typeSpec.scale, position);
  }

  
  int getTypeFlags() {
    return operand.getTypeFlags();
  }

  // Resolve types, generate conversions as needed.
  Ast resolveType(Attribute query, int n) {
    // The target type is passed as context so the operand can resolve toward it. The check then
    // uses the type the operand actually produced.
    operand = operand.resolveType(query, typeSpec.dataType);
    final int fromType = query.top.type;
    final int toType = typeSpec.dataType;
    if (!DataType.isAssignable(fromType, toType)) {
      QueryError.cannotConvert(typeSpec.position, fromType, toType);
    }
    query.top.setType(toType);

    // Set scale for decimals.
    query.top.length = toType==10
        ? typeSpec.scale : 0;
    return this;
  }

  void emit(SqlWriter sql, int context) {
    sql.writeToken(122);
    sql.writeToken(13);
    operand.emit(sql, 0);
    sql.writeToken(59);
    typeSpec.emit(sql, 0);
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
