/*
 * Represents one column definition: a name, a type node, an optional default expression, and
 * required and auto-increment flags. Resolve checks the default's type against the column type on
 * the attribute stack. toColumn turns the node into a dataset Column, and emitSql writes it back
 * as SQL text. Evaluation only reports unsupported.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;

/**
 * A column specification.
 * This tree node can also generate an equivalent Column descriptor.
 */
class ColumnDef extends ExprNode {
  Identifier name;
  ColumnTypeNode typeSpec;
  Ast defaultExpr;
  boolean required;
  boolean autoIncrement;

  // Cannot evaluate.

  // Convert to a column spec.
  final Column toColumn() {
    final Column column = DataStoreModel.columnFor(name.toString(), typeSpec);

    final String defaultExpr = this.defaultExpr==null ? null : this.defaultExpr.toText();
    try {
      if (required) {
        column.setRequired(true);
      }
      if (autoIncrement) {
        column.setAutoIncrement(true);
      }
      if (defaultExpr!=null) {
        column.setDefault(defaultExpr);
      }
    } catch (DataSetException e) {
      // Ignore
    }
    return column;
  }

  Ast resolve(Attribute query, int n) {
    // Resolve the column type, then check the default value against it.
    typeSpec.resolve(query, -6);
    if (defaultExpr!=null) {
      // def is read before the push and got after it, so the column type and the default's type
      // are compared from separate slots. pop(1) then drops the slot pushed for the default.
      final DataType def = query.peek(0);
      defaultExpr.resolve(query.push(), def.type);
      final DataType got = query.peek(0);
      if (!def.isCompatibleWith(got)) {
        QueryError.incompatibleTypes(position, def.getTypeName(), got.getTypeName());
      }
      query.pop(1);
    }
    return this;
  }

  ColumnDef(int pos, Identifier name, ColumnTypeNode typeSpec,
            Ast defaultExpr, boolean required, boolean autoIncrement) {
    super(pos);
    this.name = name;
    this.typeSpec = typeSpec;
    this.defaultExpr = defaultExpr;
    this.required = required;
    this.autoIncrement = autoIncrement;
  }

  
  ColumnDef asColumnDef() {
    return this;
  }

  
  void emitSql(SqlWriter sql, int context) {
    sql.appendIdentifier(name);
    typeSpec.emitSql(sql, 0);
    if (defaultExpr != null) {
      sql.writeToken(108);
      defaultExpr.emitSql(sql, 0);
    }
    if (required) {
      sql.writeToken(58);
      sql.writeToken(52);
    }
    if (autoIncrement) {
      sql.writeToken(148);
    }
  }

  void evaluate(EvalContext ctx) {
    QueryError.unsupported();
  }
}
