package com.borland.datastore.query;

class AggregateNode extends ExprNode
{
  Ast argument;
  int slot;
  int argType;
  int argScale;
  int resultType;
  int resultScale;
  int function;
  boolean distinct;

  AggregateNode asAggregate()
  {
    return this;
  }

  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    paramSqlWriter.writeToken(this.function);
    paramSqlWriter.writeToken(13);
    if (this.distinct)
      paramSqlWriter.writeToken(80);
    if (this.argument == null)
      paramSqlWriter.writeToken(32);
    else
      this.argument.emitSql(paramSqlWriter, 0);
    paramSqlWriter.writeToken(14);
  }

  void evaluate(EvalContext paramEvalContext)
  {
    paramEvalContext.value.setVariant(paramEvalContext.aggValue(this.slot));
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    boolean bool = true;
    // Sets the result before the argument is prepared. With no argument, this is the result
    // checked below.
    paramAttribute.result.set(1, 0, 0);
    if (this.argument != null)
    {
      // inAggregate is set only while the argument is prepared, so an aggregate nested in the
      // argument is rejected.
      if (paramAttribute.inAggregate)
        QueryError.nestedAggregate(this.position, this.function);
      paramAttribute.inAggregate = true;
      int i = this.function == 99 ? -6 : paramInt;
      this.argument = this.argument.resolve(paramAttribute, i);
      // The argument's type and scale are saved before the switch rewrites the result type.
      this.argType = paramAttribute.result.type;
      this.argScale = paramAttribute.result.length;
      paramAttribute.inAggregate = false;
    }
    switch (this.function)
    {
    case 96:
      bool = paramAttribute.result.isNumeric();
      break;
    case 95:
      bool = paramAttribute.result.isNumeric();
      if (bool)
      {
        paramAttribute.result.type = 7;
        paramAttribute.result.length = 0;
      }
      break;
    case 97:
    case 98:
      bool = paramAttribute.result.isOrderable();
      // These keep a single extreme value, which duplicates cannot change, so distinct is dropped.
      this.distinct = false;
      break;
    case 99:
      paramAttribute.result.type = 4;
      paramAttribute.result.length = 0;
    }
    if (!paramAttribute.aggregatesAllowed)
      QueryError.aggregateNotAllowed(this.position);
    if (!bool)
      QueryError.badOperandType(this.position, this.function, paramAttribute.peek(0));
    // Bit 29 marks the result. evaluateChild folds only when flags are 0, so expressions with an
    // aggregate are never folded.
    paramAttribute.result.typeFlags |= 536870912;
    this.resultType = paramAttribute.result.type;
    this.resultScale = paramAttribute.result.length;
    return this;
  }

  /**
   * Requires a non-null argument.
   */
  void bindParams(int paramInt)
  {
    this.argument.bindParams(paramInt);
  }

  AggregateNode(int paramInt1, int paramInt2, boolean paramBoolean, Ast paramExpression)
  {
    super(paramInt1);
    this.function = paramInt2;
    this.distinct = paramBoolean;
    this.argument = paramExpression;
  }
}
