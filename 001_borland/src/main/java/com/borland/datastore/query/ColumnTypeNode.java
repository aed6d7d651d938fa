package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

class ColumnTypeNode extends ExprNode
{
  int dataType;
  int size;
  int scale;
  int precision;
  String typeName;

  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    paramSqlWriter.writeString(Variant.typeName(this.dataType));
    switch (this.dataType)
    {
    // A negative precision or size means it was not given, and it is not written. Size is written
    // only after a precision.
    case 16:
    case 12:
      if (this.precision >= 0)
      {
        paramSqlWriter.writeToken(13);
        paramSqlWriter.writeString(String.valueOf(this.precision));
        if (this.size >= 0)
        {
          paramSqlWriter.writeToken(11);
          paramSqlWriter.writeString(String.valueOf(this.size));
        }
        paramSqlWriter.writeToken(14);
      }
      break;
    // Here the scale is always written together with the precision.
    case 10:
      if (this.precision >= 0)
      {
        paramSqlWriter.writeToken(13);
        paramSqlWriter.writeString(String.valueOf(this.precision));
        paramSqlWriter.writeToken(11);
        paramSqlWriter.writeString(String.valueOf(this.scale));
        paramSqlWriter.writeToken(14);
      }
      break;
    case 17:
      if (this.precision >= 0)
      {
        paramSqlWriter.writeToken(13);
        paramSqlWriter.writeString(this.typeName);
        if (this.size >= 0)
        {
          paramSqlWriter.writeToken(11);
          paramSqlWriter.writeString(String.valueOf(this.size));
        }
        paramSqlWriter.writeToken(14);
      }
    }
  }

  void evaluate(EvalContext paramEvalContext)
  {
    QueryError.unsupported();
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    // A negative scale is treated as 0.
    if (this.scale < 0)
      this.scale = 0;
    paramAttribute.result.set(this.dataType, 0, this.scale);
    return this;
  }

  /**
   * Arguments are position, type, type name, size, precision and scale, which is a different order
   * from the fields.
   */
  ColumnTypeNode(int paramInt1, int paramInt2, String paramString, int paramInt3, int paramInt4, int paramInt5)
  {
    super(paramInt1);
    this.dataType = paramInt2;
    this.typeName = paramString;
    this.precision = paramInt4;
    this.scale = paramInt5;
    this.size = paramInt3;
  }
}
