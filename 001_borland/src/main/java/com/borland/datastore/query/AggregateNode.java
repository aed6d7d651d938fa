/*
 * Represents an aggregate call over an optional argument. resolve checks the argument's type
 * against the function code, rejects nesting through attribute.inAggregate, and records the
 * argument and result types; GroupByCursor later reads resultType and resultScale to type its
 * output columns. emitSql writes the call back out as tokens. evaluate never computes the
 * aggregate: it reads a value already held in the context under slot.
 */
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

  void emitSql(SqlWriter writer, int precedence)
  {
    writer.writeToken(this.function);
    writer.writeToken(13);
    if (this.distinct)
      writer.writeToken(80);
    // A null argument writes token 32 in its place.
    if (this.argument == null)
      writer.writeToken(32);
    else
      this.argument.emitSql(writer, 0);
    writer.writeToken(14);
  }

  void evaluate(EvalContext context)
  {
    // The argument is never evaluated here, and slot is not set anywhere in this class.
    context.value.setVariant(context.aggValue(this.slot));
  }

  Ast resolve(Attribute attribute, int expected)
  {
    boolean operandOk = true;
    // The result is reset before the argument is resolved, so with no argument the cases below
    // start from type 1.
    attribute.result.set(1, 0, 0);
    if (this.argument != null)
    {
      // inAggregate stays true while the argument is resolved, so an aggregate inside the argument
      // reaches nestedAggregate.
      if (attribute.inAggregate)
        QueryError.nestedAggregate(this.position, this.function);
      attribute.inAggregate = true;
      // Function 99 resolves its argument against -6 whatever the caller expects.
      int argExpected = this.function == 99 ? -6 : expected;
      this.argument = this.argument.resolve(attribute, argExpected);
      this.argType = attribute.result.type;
      this.argScale = attribute.result.length;
      attribute.inAggregate = false;
    }
    switch (this.function)
    {
    case 96:
      operandOk = attribute.result.isNumeric();
      break;
    case 95:
      operandOk = attribute.result.isNumeric();
      if (operandOk)
      {
        attribute.result.type = 7;
        attribute.result.length = 0;
      }
      break;
    case 97:
    case 98:
      operandOk = attribute.result.isOrderable();
      // Functions 97 and 98 clear distinct.
      this.distinct = false;
      break;
    case 99:
      attribute.result.type = 4;
      attribute.result.length = 0;
    }
    if (!attribute.aggregatesAllowed)
      QueryError.aggregateNotAllowed(this.position);
    if (!operandOk)
      QueryError.badOperandType(this.position, this.function, attribute.peek(0));
    // The flag is set on every aggregate result, including one whose operand check failed above.
    attribute.result.typeFlags |= 536870912;
    this.resultType = attribute.result.type;
    this.resultScale = attribute.result.length;
    return this;
  }

  void bindParams(int number)
  {
    this.argument.bindParams(number);
  }

  AggregateNode(int pos, int function, boolean distinct, Ast argument)
  {
    super(pos);
    this.function = function;
    this.distinct = distinct;
    this.argument = argument;
  }
}
