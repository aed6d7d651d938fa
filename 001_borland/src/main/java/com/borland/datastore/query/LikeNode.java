package com.borland.datastore.query;

import com.borland.jb.util.PatternMatch;

class LikeNode extends ExprNode
{
  Ast target;
  Ast pattern;
  Ast escape;
  int flags;
  /**
   * Set by resolve when the target is a column reference and the pattern and any escape are
   * constant.
   */
  private boolean simpleMatch;

  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    emitPrefix(paramSqlWriter, paramInt, 7);
    this.target.emitSql(paramSqlWriter, 7);
    paramSqlWriter.writeToken(100);
    this.pattern.emitSql(paramSqlWriter, 7);
    if (this.escape != null)
    {
      paramSqlWriter.writeToken(101);
      this.escape.emitSql(paramSqlWriter, 7);
    }
    emitSuffix(paramSqlWriter, paramInt, 7);
  }

  Ast rebind(Attribute paramAttribute)
  {
    this.target = this.target.rebind(paramAttribute);
    this.pattern = this.pattern.rebind(paramAttribute);
    if (this.escape != null)
      this.escape = this.escape.rebind(paramAttribute);
    return this;
  }

  void evaluate(EvalContext paramEvalContext)
  {
    char c = '\000';
    if (this.escape != null)
    {
      this.escape.evaluate(paramEvalContext);
      // A null escape, pattern or target leaves the value null and returns. A non-null escape must
      // be exactly one character.
      if (paramEvalContext.value.isNull())
        return;
      String str = paramEvalContext.value.getString();
      if (str.length() != 1)
        QueryError.invalidEscape(this.position);
      c = str.charAt(0);
    }
    this.pattern.evaluate(paramEvalContext);
    if (paramEvalContext.value.isNull())
      return;
    // The pattern text is read before the target runs, because both write to the same context
    // value.
    String localPatternMatch1 = paramEvalContext.value.getString();
    this.target.evaluate(paramEvalContext);
    if (paramEvalContext.value.isNull())
      return;
    PatternMatch localPatternMatch2 = QueryEngine.createPatternMatch(this.position, localPatternMatch1, c);
    paramEvalContext.value.setBoolean(localPatternMatch2.match(paramEvalContext.value.getString()));
  }

  /**
   * A constant pattern with a fixed prefix is pushed down as a range
   * condition on the target.
   */
  void accept(PredicateBuilder paramPredicateBuilder)
  {
    if (this.simpleMatch)
    {
      this.pattern.evaluate(paramPredicateBuilder.context);
      String str1 = paramPredicateBuilder.context.value.toString();
      String str2 = null;
      if (this.escape != null)
      {
        this.escape.evaluate(paramPredicateBuilder.context);
        str2 = paramPredicateBuilder.context.value.toString();
      }
      // With no escape clause, the escape character is '\000'.
      char c = str2 == null ? '\000' : str2.charAt(0);
      PatternMatch localPatternMatch = QueryEngine.createPatternMatch(this.position, str1, c);
      String[] arrayOfString = new String[2];
      // arrayOfString receives the lower and upper bounds for a BETWEEN on the target. A true
      // result means the range alone decides the match, so the LIKE itself is not pushed down as
      // well.
      boolean bool = localPatternMatch.getSimplePattern(arrayOfString);
      if (arrayOfString[0] != null)
      {
        Ast localExpression1 = paramPredicateBuilder.context.factory.createLiteral(0, arrayOfString[0]);
        Ast localExpression2 = paramPredicateBuilder.context.factory.createLiteral(0, arrayOfString[1]);
        Ast localExpression3 = paramPredicateBuilder.context.factory.between(0, this.target, localExpression1, localExpression2);
        // The flags saved by resolve are carried onto the range condition.
        localExpression3.setFlags(this.flags);
        paramPredicateBuilder.addOrder(localExpression3);
        if (bool)
          return;
      }
    }
    super.accept(paramPredicateBuilder);
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    this.target = this.target.resolve(paramAttribute, 16);
    // The pattern is prepared on a pushed attribute, so peek(1) is the target and
    // peek(0) the pattern. Both must be read before the escape is pushed.
    this.pattern = this.pattern.resolve(paramAttribute.push(), 16);
    DataType localDataType1 = paramAttribute.peek(1);
    DataType localDataType2 = paramAttribute.peek(0);
    DataType localDataType3 = null;
    if (this.escape == null)
    {
      if (!paramAttribute.accepts(16, 16))
        QueryError.badOperandType(this.position, 100, localDataType1, localDataType2);
    }
    else
    {
      this.escape = this.escape.resolve(paramAttribute.push(), 16);
      localDataType3 = paramAttribute.peek(0);
      if (!paramAttribute.accepts(16, 16, 16))
        QueryError.badOperandType(this.position, 100, localDataType1, localDataType2, localDataType3);
      // With an escape there were two pushes, and this pop plus the one below undo them.
      paramAttribute.pop(1);
    }
    paramAttribute.pop(1);
    this.simpleMatch = ((this.target.asColumnRef() != null) && (localDataType2.isEmpty()) && ((localDataType3 == null) || (localDataType3.isEmpty())));
    // Pattern and escape flags are combined into the result before its type is set. They are kept
    // in flags for accept.
    paramAttribute.result.mergeFlags(localDataType2);
    if (localDataType3 != null)
      paramAttribute.result.mergeFlags(localDataType3);
    paramAttribute.result.setType(11);
    this.flags = paramAttribute.result.typeFlags;
    return this;
  }

  void bindParams(int paramInt)
  {
    this.target.bindParams(paramInt);
    this.pattern.bindParams(paramInt);
    if (this.escape != null)
      this.escape.bindParams(paramInt);
  }

  int getTypeCode()
  {
    return this.flags;
  }

  LikeNode(int paramInt, Ast paramExpression1, Ast paramExpression2, Ast paramExpression3)
  {
    super(paramInt);
    this.target = paramExpression1;
    this.pattern = paramExpression2;
    this.escape = paramExpression3;
  }
}
