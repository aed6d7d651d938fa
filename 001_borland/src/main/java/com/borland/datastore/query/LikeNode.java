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

  void emitSql(SqlWriter writer, int precedence)
  {
    emitPrefix(writer, precedence, 7);
    this.target.emitSql(writer, 7);
    writer.writeToken(100);
    this.pattern.emitSql(writer, 7);
    if (this.escape != null)
    {
      writer.writeToken(101);
      this.escape.emitSql(writer, 7);
    }
    emitSuffix(writer, precedence, 7);
  }

  Ast rebind(Attribute attribute)
  {
    this.target = this.target.rebind(attribute);
    this.pattern = this.pattern.rebind(attribute);
    if (this.escape != null)
      this.escape = this.escape.rebind(attribute);
    return this;
  }

  void evaluate(EvalContext context)
  {
    char escapeChar = '\000';
    if (this.escape != null)
    {
      this.escape.evaluate(context);
      // A null escape, pattern or target leaves the value null and returns. A non-null escape must
      // be exactly one character.
      if (context.value.isNull())
        return;
      String escapeText = context.value.getString();
      if (escapeText.length() != 1)
        QueryError.invalidEscape(this.position);
      escapeChar = escapeText.charAt(0);
    }
    this.pattern.evaluate(context);
    if (context.value.isNull())
      return;
    // The pattern text is read before the target runs, because both write to the same context
    // value.
    String patternText = context.value.getString();
    this.target.evaluate(context);
    if (context.value.isNull())
      return;
    PatternMatch matcher = QueryEngine.createPatternMatch(this.position, patternText, escapeChar);
    context.value.setBoolean(matcher.match(context.value.getString()));
  }

  /**
   * A constant pattern with a fixed prefix is pushed down as a range
   * condition on the target.
   */
  void accept(PredicateBuilder builder)
  {
    if (this.simpleMatch)
    {
      this.pattern.evaluate(builder.context);
      String patternText = builder.context.value.toString();
      String escapeText = null;
      if (this.escape != null)
      {
        this.escape.evaluate(builder.context);
        escapeText = builder.context.value.toString();
      }
      // With no escape clause, the escape character is '\000'.
      char escapeChar = escapeText == null ? '\000' : escapeText.charAt(0);
      PatternMatch matcher = QueryEngine.createPatternMatch(this.position, patternText, escapeChar);
      String[] bounds = new String[2];
      // bounds receives the lower and upper bounds for a BETWEEN on the target. A true
      // result means the range alone decides the match, so the LIKE itself is not pushed down as
      // well.
      boolean rangeOnly = matcher.getSimplePattern(bounds);
      if (bounds[0] != null)
      {
        Ast lower = builder.context.factory.createLiteral(0, bounds[0]);
        Ast upper = builder.context.factory.createLiteral(0, bounds[1]);
        Ast range = builder.context.factory.between(0, this.target, lower, upper);
        // The flags saved by resolve are carried onto the range condition.
        range.setFlags(this.flags);
        builder.addOrder(range);
        if (rangeOnly)
          return;
      }
    }
    super.accept(builder);
  }

  Ast resolve(Attribute attribute, int expected)
  {
    this.target = this.target.resolve(attribute, 16);
    // The pattern is prepared on a pushed attribute, so peek(1) is the target and
    // peek(0) the pattern. Both must be read before the escape is pushed.
    this.pattern = this.pattern.resolve(attribute.push(), 16);
    DataType targetType = attribute.peek(1);
    DataType patternType = attribute.peek(0);
    DataType escapeType = null;
    if (this.escape == null)
    {
      if (!attribute.accepts(16, 16))
        QueryError.badOperandType(this.position, 100, targetType, patternType);
    }
    else
    {
      this.escape = this.escape.resolve(attribute.push(), 16);
      escapeType = attribute.peek(0);
      if (!attribute.accepts(16, 16, 16))
        QueryError.badOperandType(this.position, 100, targetType, patternType, escapeType);
      // With an escape there were two pushes, and this pop plus the one below undo them.
      attribute.pop(1);
    }
    attribute.pop(1);
    this.simpleMatch = ((this.target.asColumnRef() != null) && (patternType.isEmpty()) && ((escapeType == null) || (escapeType.isEmpty())));
    // Pattern and escape flags are combined into the result before its type is set. They are kept
    // in flags for accept.
    attribute.result.mergeFlags(patternType);
    if (escapeType != null)
      attribute.result.mergeFlags(escapeType);
    attribute.result.setType(11);
    this.flags = attribute.result.typeFlags;
    return this;
  }

  void bindParams(int number)
  {
    this.target.bindParams(number);
    this.pattern.bindParams(number);
    if (this.escape != null)
      this.escape.bindParams(number);
  }

  int getTypeCode()
  {
    return this.flags;
  }

  LikeNode(int pos, Ast target, Ast pattern, Ast escape)
  {
    super(pos);
    this.target = target;
    this.pattern = pattern;
    this.escape = escape;
  }
}
