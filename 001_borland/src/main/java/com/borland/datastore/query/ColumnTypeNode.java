/*
 * Describes a column type. emitSql writes the name from Variant.typeName, plus a parenthesized
 * list for data types 16, 12, 10 and 17. resolve makes it the result type with a scale of 0 or
 * more. evaluate is unsupported. A negative precision or size drops that part of the output.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

class ColumnTypeNode extends ExprNode
{
  int dataType;
  int size;
  int scale;
  int precision;
  String typeName;

  void emitSql(SqlWriter writer, int precedence)
  {
    writer.writeString(Variant.typeName(this.dataType));
    switch (this.dataType)
    {
    // For example, precision 10 with size 2 writes token 13, "10", token 11, "2", token 14, and
    // size -1 leaves out the comma and the size.
    case 16:
    case 12:
      if (this.precision >= 0)
      {
        writer.writeToken(13);
        writer.writeString(String.valueOf(this.precision));
        if (this.size >= 0)
        {
          writer.writeToken(11);
          writer.writeString(String.valueOf(this.size));
        }
        writer.writeToken(14);
      }
      break;
    // Scale is always written here, even when it is negative.
    case 10:
      if (this.precision >= 0)
      {
        writer.writeToken(13);
        writer.writeString(String.valueOf(this.precision));
        writer.writeToken(11);
        writer.writeString(String.valueOf(this.scale));
        writer.writeToken(14);
      }
      break;
    // typeName takes precision's place inside the list, but precision still decides whether the
    // list is written.
    case 17:
      if (this.precision >= 0)
      {
        writer.writeToken(13);
        writer.writeString(this.typeName);
        if (this.size >= 0)
        {
          writer.writeToken(11);
          writer.writeString(String.valueOf(this.size));
        }
        writer.writeToken(14);
      }
    }
  }

  void evaluate(EvalContext context)
  {
    QueryError.unsupported();
  }

  Ast resolve(Attribute attribute, int expected)
  {
    // For example, a scale of -1 becomes 0, and it then becomes the result's scale, with length 0.
    if (this.scale < 0)
      this.scale = 0;
    attribute.result.set(this.dataType, 0, this.scale);
    return this;
  }

  ColumnTypeNode(int pos, int dataType, String typeName, int size, int precision, int scale)
  {
    super(pos);
    this.dataType = dataType;
    this.typeName = typeName;
    this.precision = precision;
    this.scale = scale;
    this.size = size;
  }
}
