/*
 * Represents a column name in a query expression, possibly qualified. resolve binds it once,
 * either through the binder or to a table's row-id pseudo column, and fills flags. It also records
 * the column's type and nesting depth in the Attribute, and evaluate later reads the value from
 * the context at that depth. incrementLevel raises depth for each enclosing level, and
 * countReference counts a use only when the level matches.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Column;

class ColumnRef extends ExprNode implements LevelAware {
  ColumnRef2 column;

  Identifier catalog;
  Identifier schema;
  Identifier table;
  Identifier colName;

  // bit 4: auto-increment column, bit 8: row-id column
  int flags;
  int depth;
  int convertMode;

  boolean isAutoIncrementColumn() {
    return (flags & 4) != 0;
  }

  boolean isPlaceholder() {
    return (flags & 8) != 0;
  }

  ColumnRef asColumnRef() {
    return this;
  }

  void emitSql(SqlWriter out, int prec) {
    if (catalog != null) {
      out.appendIdentifier(catalog);
      out.writeToken(10);
    }
    if (schema != null) {
      out.appendIdentifier(schema);
      out.writeToken(10);
    }
    if (table != null) {
      out.appendIdentifier(table);
      out.writeToken(10);
    }
    out.appendIdentifier(colName);
  }

  void evaluate(EvalContext ctx) {
    ctx.value.setVariant(ctx.columnValue(column, depth));
  }

  Column getColumn() {
    return column.column;
  }

  int getTypeCode() {
    // Uses the same encoding as DataType.setLength: 16777216 (bit 24) plus the table number.
    return 16777216 + column.tableno;
  }

  Ast resolve(Attribute att, int mode) {
    // Binding happens only while column is null, so a second resolve keeps the earlier binding and
    // only refreshes the level and result type.
    if (column == null) {
      if (catalog != null || schema != null) {
        QueryError.qualifierNotSupported(position);
      }
      flags = 0;
      if (Identifier.INTERNALROW_KW.code == colName.code) {
        if (table == null) {
          column = att.scope.defaultTable.getRowRef();
        } else {
          column = att.scope.findTable(table).getRowRef();
        }
        flags |= 8;
      } else {
        depth = 0;
        ColumnBinding cBind = att.binder.bind(colName, table, this);
        if (cBind == null) {
          // Inside ORDER BY, an unqualified unknown name is left unbound rather than reported, so
          // isUnresolved stays true.
          if (att.inOrderBy && table == null) {
            return this;
          } else {
            QueryError.unknownColumn(position, colName);
            return this;
          }
        }
        column = cBind.columnDef();
        if (column.column != null && column.column.isAutoIncrement()) {
          flags |= 4;
        }
      }
      if (att.restricted && !att.privileged && !column.visible) {
        QueryError.columnNotAccessible(position, colName);
      }
    }
    att.useLevel(depth);
    att.result.copyFrom(column.dataType);
    // A local reference stores its table number in the flags. An outer reference sets bit 30
    // (1073741824), which hasFlags detects.
    if (depth == 0) {
      att.result.setLength(column.tableno);
    } else {
      att.result.typeFlags = 1073741824;
    }
    return this;
  }

  boolean isUnresolved() {
    return column == null;
  }

  public void incrementLevel() {
    depth++;
  }

  void countReference(int level) {
    if (level == depth) {
      column.refCount += 1;
    }
  }

  ColumnRef(int pos, Identifier colName, Identifier table, Identifier schema, Identifier catalog) {
    super(pos);
    this.colName = colName;
    this.table = table;
    this.schema = schema;
    this.catalog = catalog;
  }

}
