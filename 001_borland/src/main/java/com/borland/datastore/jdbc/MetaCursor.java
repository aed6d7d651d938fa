/*
 * Serves JDBC metadata result sets as virtual rows over the store's directory. getColumns builds
 * one fixed column layout per request type and caches it. The constructor parses the request,
 * opens a catalog view for table-based requests (codes 0 to 3), and hands the layout to init.
 * first() and next() drive advanceRow, which either walks catalog rows (expanding each table into
 * column or index rows) or counts up a row number. calc(int, Variant) then fills each output cell
 * from the fields advanceRow left behind, so first() must run before next() and calc.
 */
package com.borland.datastore.jdbc;

import java.sql.Types;

import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.SqlCalcCursor;
import com.borland.datastore.SqlHelp;
import com.borland.datastore.StreamProperties;
import com.borland.datastore.query.DataStoreModel;
import com.borland.datastore.query.QueryEngine;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetView;
import com.borland.dx.dataset.Variant;
import com.borland.jb.util.PatternMatch;

public class MetaCursor extends SqlCalcCursor {
  /**
   * Both filters apply only to index rows in advanceRow; the constructor forces both to true for
   * META_PRIMARYKEYS, whatever the caller passed as unique.
   */
  private boolean primaryOnly;
  private boolean uniqueOnly;
  /**
   * Bumped once for each accepted unnamed index and each auto-increment table key, and reset by
   * first(), so the first such entry is numbered 1.
   */
  private int unnamedCount;
  /**
   * Dataset type code of the current matched column, set by advanceRow for META_COLUMNS and read
   * by getTypeName, setTypeLength and calc.
   */
  private int dataType;
  private int flagCount;
  /**
   * Shared row position: an index into matchedColumns for catalog requests, and a plain row number
   * for counter requests. It starts at 0, so first() must reset it to -1 before the first row.
   */
  private int columnIndex;
  private int rowLimit; // output row limit for some query types
  /**
   * Number of rows to emit from matchedColumns for the current catalog entry; for index entries it
   * is one less than the list length.
   */
  private int columnCount;
  /**
   * Null means no column or index rows are pending for the current catalog row, so advanceRow must
   * initialize from that row before emitting.
   */
  private Column[] matchedColumns; // columns in input table
  /**
   * Created only for column, primary-key and index requests, and reused for each parse of table
   * properties and index properties.
   */
  private StreamProperties indexProps;
  private PatternMatch columnMatcher;
  private PatternMatch tableMatcher;
  private String schemaPattern;
  /**
   * Name of the catalog table being expanded, reported as TABLE_NAME by calc for request codes 0
   * to 3.
   */
  private String tableName;
  private Column[] columns; //virt. output columns
  /**
   * Opened only for request codes up to META_INDEXINFO; it stays null otherwise, which is why
   * close() checks it.
   */
  private DataSetView catalogView;
  /**
   * Raw table pattern: it feeds tableMatcher, and META_TABLESCOPE passes it to findBestRowId.
   */
  private String tableNameFilter;
  private DataStoreModel storeModel;
  private DataStoreConnection connection;
  private int metaType; // type of metadata
  // static columns data
  private static final String[] typeNames = {
      "BOOLEAN", "LONG", "INPUTSTREAM", "NUMERIC",
      "INTEGER", "SMALLINT", "FLOAT", "DOUBLE", "VARCHAR", "DATE", "TIME", "TIMESTAMP",
      "OBJECT"
  };
  /**
   * Parallel to typeNames: entry i of each array describes TYPEINFO row i, so all four arrays must
   * keep the same length and order. For example, row 3 is NUMERIC with Types.NUMERIC, precision 72
   * and params "precision, scale".
   */
  private static final short[] sqlTypeCodes = {
      Types.BIT,
      Types.BIGINT,
      Types.BINARY,
      Types.NUMERIC,
      Types.INTEGER,
      Types.SMALLINT,
      Types.REAL,
      Types.DOUBLE, Types.VARCHAR, Types.DATE, Types.TIME, Types.TIMESTAMP, Types.OTHER
  };

  /**
   * Reported as PRECISION; Integer.MAX_VALUE marks the stream, VARCHAR and OBJECT rows.
   */
  private static final int[] typePrecisions = {
      1, 19, Integer.MAX_VALUE,
      72, 10, 5, 7, 15,
      Integer.MAX_VALUE, 10, 10, 19, Integer.MAX_VALUE
  };
  /**
   * Reported as CREATE_PARAMS; a null entry leaves that cell null.
   */
  private static final String[] typeParams = {
      null, null, null,
      "precision, scale",
      null, null, null,
      null, "precision, maxInline", null, null, null, "java_class"
  };
  /**
   * Decides from the field columnIndex, the current TYPEINFO row, so rows 0 (BOOLEAN) and 3
   * (NUMERIC) give false and every other row gives true.
   */
  private final boolean isVariableLength(int typeIndex) {
    return columnIndex != 0 && columnIndex != 3;
  }

  /**
   * Also reads the field columnIndex: rows 2 and 4 through 8 give true, which calc uses for
   * UNSIGNED_ATTRIBUTE and AUTO_INCREMENT.
   */
  private final boolean isNumericType(int dataType) {
    return columnIndex == 2 || columnIndex >= 4 && columnIndex <= 8;
  }

  /**
   * An index without a stored name gets a generated one from unnamedCount; with unnamedCount 2 it
   * reports "<UNNAMED>[2]".
   */
  private final void setIndexName(Variant target) {
    String indexName = indexProps.getIndexName();
    if (indexName == null)
      indexName = "<UNNAMED>[" + unnamedCount + "]";

    target.setString(indexName);
  }

  // dataType holds the dataset type code of the current column
  private final void setTypeLength(Variant target) {
    int typeLength = 0;

    // Fixed-width codes get their byte size: for example, 3 gives 2 and 5 gives 8. Codes 10 and 16
    // take the column's declared precision, so a VARCHAR of precision 30 reports 30. Any other
    // code leaves typeLength at 0.
    switch (dataType) {
      case 2:
        typeLength = 1;
        break;
      case 3:
        typeLength = 2;
        break;
      case 4:
        typeLength = 4;
        break;
      case 5:
        typeLength = 8;
        break;
      case 6:
        typeLength = 4;
        break;
      case 7:
        typeLength = 8;
        break;
      case 10:
      case 16:
        typeLength = matchedColumns[columnIndex].getPrecision();
        break;
      case 11:
        typeLength = 4;
        break;
    }

    // A zero or negative length is not written, so COLUMN_SIZE keeps the null that calc assigned
    // before the switch.
    if (typeLength > 0)
      target.setInt(typeLength);

  }

  void resetCounters() {
  }

  void resetFilters() {
  }

  void resetRow() {
  }

  void resetCache() {
  }

  /**
   * Maps the same dataset codes as setTypeLength to SQL names for TYPE_NAME; any code not listed,
   * for example 17, reports "OBJECT".
   */
  private final String getTypeName() {
    switch (dataType) {
      case 4:
        return "INTEGER";
      case 10:
        return "NUMERIC";
      case 3:
        return "SMALLINT";
      case 2:
        return "TINYINT";
      case 6:
        return "FLOAT";
      case 7:
        return "DOUBLE PRECISION";
      case 5:
        return "BIGINT";
      case 12:
        return "BINARY";
      case 11:
        return "BOOLEAN";
      case 16:
        return "VARCHAR";
      case 15:
        return "TIMESTAMP";
      case 13:
        return "DATE";
      case 14:
        return "TIME";
      default:
        return "OBJECT";
    }
  }

  /**
   * Marks the columns of the table's first primary index as required, so calc reports NULLABLE 0
   * and IS_NULLABLE "NO" for them. Index rows that fail to parse, and non-primary indexes, are
   * skipped.
   */
  private final void markPrimaryKeyColumns() {
    int savedRow = catalogView.getRow();
    Object transport = null;
    // walk the index rows that follow the current table row
    while (catalogView.next()
           && catalogView.getShort(0) == 1
           && catalogView.getString(2).equals(tableName)
           && catalogView.getShort(3) == -16377) {
      // Parsing with -16377 reads the row as an index definition, and it overwrites indexProps,
      // which until now held the table properties.
      if (!SqlHelp.parseProperties(connection, indexProps, catalogView.getString(5), -16377))
        continue;
      // take first primary index and leave
      if ( !indexProps.isPrimary())
        continue;

      Column[] indexCols = indexProps.getColumns();
      for (int i = 0; i < indexCols.length; i++) {
        // Entries named "_OrDiNaL#_" in the index column list match no table column and are
        // skipped.
        if (indexCols[i].getColumnName().equals("_OrDiNaL#_"))
          continue;
        for (int j = 0; j < matchedColumns.length; j++) {
          if (!matchedColumns[j].getColumnName().equals(indexCols[i].getColumnName()))
            continue;
          // Columns are matched by name, and only the first equal name is marked.
          matchedColumns[j].setRequired(true);
          break;
        }
      }
      break;
    }
    // The loop condition calls next() before testing, so it stops one row past the index rows,
    // possibly on the following table's row. Restoring the saved row keeps next() from skipping
    // that table.
    catalogView.goToClosestRow(savedRow);

  }

  /**
   * Only the catalog view is released here.
   */
  public void close() {
    if (catalogView != null)
      catalogView.close();
  }

  /**
   * Built on the first call and cached in columns, so later calls return the same array; the type
   * codes are dataset codes (16 string, 3 short, 4 int) and must match the setters calc uses for
   * each cell.
   */
  public Column[] getColumns() {
    if (columns != null)
      return columns;

    switch (metaType) {
      case META_TABLES:
        columns = new Column[10];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "TABLE_TYPE", 16);
        addColumn(4, "REMARKS", 16);
        addColumn(5, "TYPE_CAT", 16);
        addColumn(6, "TYPE_SCHEM", 16);
        addColumn(7, "TYPE_NAME", 16);
        addColumn(8, "SELF_REFERENCING_COL_NAME", 16);
        addColumn(9, "REF_GENERATION", 16);
        break;
      case META_COLUMNS:
        columns = new Column[22];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "COLUMN_NAME", 16);
        addColumn(4, "DATA_TYPE", 3);
        addColumn(5, "TYPE_NAME", 16);
        addColumn(6, "COLUMN_SIZE", 4);
        addColumn(7, "BUFFER_LENGTH", 4);
        addColumn(8, "DECIMAL_DIGITS", 4);
        addColumn(9, "NUM_PREC_RADIX", 4);
        addColumn(10, "NULLABLE", 4);
        addColumn(11, "REMARKS", 16);
        addColumn(12, "COLUMN_DEF", 16);
        addColumn(13, "SQL_DATA_TYPE", 4);
        addColumn(14, "SQL_DATETIME_SUB", 4);
        addColumn(15, "CHAR_OCTET_LENGTH", 4);
        addColumn(16, "ORDINAL_POSITION", 4);
        addColumn(17, "IS_NULLABLE", 16);
        addColumn(18, "SCOPE_CATLOG", 16);
        addColumn(19, "SCOPE_SCHEMA", 16);
        addColumn(20, "SCOPE_TABLE", 16);
        addColumn(21, "SOURCE_DATA_TYPE", 16);
        break;
      case META_SCHEMAS:
        columns = new Column[2];
        addColumn(0, "TABLE_SCHEM", 16);
        addColumn(1, "TABLE_CATALOG", 16);
        break;
      case META_CATALOGS:
        columns = new Column[1];
        addColumn(0, "TABLE_CAT", 16);
        break;
      case META_TABLETYPES:
        columns = new Column[1];
        addColumn(0, "TABLE_TYPE", 16);
        break;
      case META_TYPEINFO:
        columns = new Column[15];
        addColumn(0, "TYPE_NAME", 16);
        addColumn(1, "DATA_TYPE", 3);
        addColumn(2, "PRECISION", 4);
        addColumn(3, "LITERAL_PREFIX", 16);
        addColumn(4, "LITERAL_SUFFIX", 16);
        addColumn(5, "CREATE_PARAMS", 16);
        addColumn(6, "NULLABLE", 3);
        addColumn(7, "CASE_SENSITIVE", 3);
        addColumn(8, "SEARCHABLE", 3);
        addColumn(9, "UNSIGNED_ATTRIBUTE", 3);
        addColumn(10, "MONEY", 3);
        addColumn(11, "AUTO_INCREMENT", 3);
        addColumn(12, "LOCAL_TYPE_NAME", 16);
        addColumn(13, "MINIMUM_SCALE", 3);
        addColumn(14, "MAXIMUM_SCALE", 3);
        break;
      case META_COLPRIVILEGES:
        columns = new Column[8];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "COLUMN_NAME", 16);
        addColumn(4, "GRANTOR", 16);
        addColumn(5, "GRANTEE", 16);
        addColumn(6, "PRIVILEGE", 16);
        addColumn(7, "IS_GRANTABLE", 16);
        break;
      case META_TABPRIVILEGES:
        columns = new Column[7];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "GRANTOR", 16);
        addColumn(4, "GRANTEE", 16);
        addColumn(5, "PRIVILEGE", 16);
        addColumn(6, "IS_GRANTABLE", 16);
        break;
      case META_PRIMARYKEYS:
        columns = new Column[6];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "COLUMN_NAME", 16);
        addColumn(4, "KEY_SEQ", 3);
        addColumn(5, "PK_NAME", 16);
        break;
      case META_TABLESCOPE:
        columns = new Column[8];
        addColumn(0, "SCOPE", 3);
        addColumn(1, "COLUMN_NAME", 16);
        addColumn(2, "DATA_TYPE", 3);
        addColumn(3, "TYPE_NAME", 16);
        addColumn(4, "COLUMN_SIZE", 4);
        addColumn(5, "BUFFER_LENGTH", 4);
        addColumn(6, "DECIMAL_DIGITS", 3);
        addColumn(7, "PSEUDO_COLUMN", 3);
        break;
      // Same eight-column layout as META_TABLESCOPE.
      case META_VERSIONCOLS:
        columns = new Column[8];
        addColumn(0, "SCOPE", 3);
        addColumn(1, "COLUMN_NAME", 16);
        addColumn(2, "DATA_TYPE", 3);
        addColumn(3, "TYPE_NAME", 16);
        addColumn(4, "COLUMN_SIZE", 4);
        addColumn(5, "BUFFER_LENGTH", 4);
        addColumn(6, "DECIMAL_DIGITS", 3);
        addColumn(7, "PSEUDO_COLUMN", 3);
        break;
      case META_INDEXINFO:
        columns = new Column[13];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "NON_UNIQUE", 3);
        addColumn(4, "INDEX_QUALIFIER", 16);
        addColumn(5, "INDEX_NAME", 16);
        addColumn(6, "TYPE", 3);
        addColumn(7, "ORDINAL_POSITION", 3);
        addColumn(8, "COLUMN_NAME", 16);
        addColumn(9, "ASC_OR_DESC", 16);
        addColumn(10, "CARDINALITY", 4);
        addColumn(11, "PAGES", 4);
        addColumn(12, "FILTER_CONDITION", 4);
        break;
      case META_CROSSREF:
      // The cross-reference, exported-key and imported-key requests share one 14-column layout.
      case META_EXPORTEDKEY:
      case META_IMPORTEDKEY:
        columns = new Column[14];
        addColumn(0, "PKTABLE_CAT", 16);
        addColumn(1, "PKTABLE_SCHEM", 16);
        addColumn(2, "PKTABLE_NAME", 16);
        addColumn(3, "PKCOLUMN_NAME", 16);
        addColumn(4, "FKTABLE_CAT", 16);
        addColumn(5, "FKTABLE_SCHEM", 16);
        addColumn(6, "FKTABLE_NAME", 16);
        addColumn(7, "FKCOLUMN_NAME", 16);
        addColumn(8, "KEY_SEQ", 3);
        addColumn(9, "UPDATE_RULE", 3);
        addColumn(10, "DELETE_RULE", 3);
        addColumn(11, "FK_NAME", 16);
        addColumn(12, "PK_NAME", 16);
        addColumn(13, "DEFERRABILITY", 3);
        break;
      case META_PROCEDURES:
        columns = new Column[8];
        addColumn(0, "PROCEDURE_CAT", 16);
        addColumn(1, "PROCEDURE_SCHEM", 16);
        addColumn(2, "PROCEDURE_NAME", 16);
        addColumn(3, "RESERVED1", 4);
        addColumn(4, "RESERVED2", 4);
        addColumn(5, "RESERVED3", 4);
        addColumn(6, "REMARKS", 16);
        addColumn(7, "PROCEDURE_TYPE", 3);
        break;
      case META_PROCEDURECOLS:
        columns = new Column[13];
        addColumn(0, "PROCEDURE_CAT", 16);
        addColumn(1, "PROCEDURE_SCHEM", 16);
        addColumn(2, "PROCEDURE_NAME", 16);
        addColumn(3, "COLUMN_NAME", 16);
        addColumn(4, "COLUMN_TYPE", 3);
        addColumn(5, "DATA_TYPE", 3);
        addColumn(6, "TYPE_NAME", 16);
        addColumn(7, "PRECISION", 4);
        addColumn(8, "LENGTH", 4);
        addColumn(9, "SCALE", 3);
        addColumn(10, "RADIX", 3);
        addColumn(11, "NULLABLE", 3);
        addColumn(12, "REMARKS", 16);
        break;
      case META_UDT:
        columns = new Column[7];
        addColumn(0, "TYPE_CAT", 16);
        addColumn(1, "TYPE_SCHEM", 16);
        addColumn(2, "TYPE_NAME", 16);
        addColumn(3, "CLASS_NAME", 16);
        addColumn(4, "DATA_TYPE", 16);
        addColumn(5, "REMARKS", 16);
        addColumn(6, "BASE_TYPE", 3);
        break;
      case META_SUPERTABLES:
        columns = new Column[4];
        addColumn(0, "TABLE_CAT", 16);
        addColumn(1, "TABLE_SCHEM", 16);
        addColumn(2, "TABLE_NAME", 16);
        addColumn(3, "SUPERTABLE_NAME", 16);
        break;
      case META_SUPERTYPES:
        columns = new Column[6];
        addColumn(0, "TYPE_CAT", 16);
        addColumn(1, "TYPE_SCHEM", 16);
        addColumn(2, "TYPE_NAME", 16);
        addColumn(3, "SUPERTYPE_CAT", 16);
        addColumn(4, "SUPERTYPE_SCHEM", 16);
        addColumn(5, "SUPERTYPE_NAME", 16);
        break;
      case META_ATTRIBUTES:
        columns = new Column[21];
        addColumn(0, "TYPE_CAT", 16);
        addColumn(1, "TYPE_SCHEM", 16);
        addColumn(2, "TYPE_NAME", 16);
        addColumn(3, "ATTR_NAME", 16);
        addColumn(4, "DATA_TYPE", 3);
        addColumn(5, "ATTR_TYPE_NAME", 16);
        addColumn(6, "ATTR_SIZE", 4);
        addColumn(7, "DECIMAL_DIGITS", 4);
        addColumn(8, "NUM_PREC_RADIX", 4);
        addColumn(9, "NULLABLE", 4);
        addColumn(10, "REMARKS", 16);
        addColumn(11, "ATTR_DEF", 16);
        addColumn(12, "SQL_DATA_TYPE", 4);
        addColumn(13, "SQL_DATETIME_SUB", 4);
        addColumn(14, "CHAR_OCTET_LENGTH", 4);
        addColumn(15, "ORDINAL_POSITION", 4);
        addColumn(16, "IS_NULLABLE", 16);
        addColumn(17, "SCOPE_CATALOG", 16);
        addColumn(18, "SCOPE_SCHEMA", 16);
        addColumn(19, "SCOPE_TABLE", 16);
        addColumn(20, "SOURCE_DATA_TYPE", 3);
        break;
    }
    // An unknown request code matches no case and returns null; the constructor then throws for
    // that code.
    return columns;
  }

  // dataType is a dataset type code
  private final void addColumn(int i, String name, int dataType) {
    columns[i] = new Column(name, null, dataType);
  }

  /**
   * Fills one cell of the current row. The parameter columnIndex is the output column, while
   * this.columnIndex is the row position that advanceRow set, so both must be kept apart when
   * editing.
   */
  public void calc(int columnIndex, Variant target) {
    // For request codes 0 to 3, output column 2 is TABLE_NAME in every layout, so it is served
    // here before the per-type switch.
    if (metaType <= META_INDEXINFO && columnIndex == 2) {
      target.setString(tableName);
      return;
    }

    // Every cell starts null, so any column not handled below, such as TABLE_CAT, is reported as
    // null.
    target.setAssignedNull();
    switch (metaType) {
      case META_TABLES: {
        switch (columnIndex) {
          case 3:
            target.setString("TABLE");
            return;
          default:
            target.setAssignedNull();
            return;
        }
      }
      case META_COLUMNS: {
        switch (columnIndex) {
          // TABLE_CAT, TABLE_SCHEM
          case 3:
            target.setString(matchedColumns[this.columnIndex].getColumnName());
            return; // COLUMN_NAME
          case 4:
            // Converts the dataset code to a java.sql.Types value by indexing
            // BConnection.variantToSqlType with dataType.
            target.setShort((short) BConnection.variantToSqlType[dataType]);
            return; // DATA_TYPE
          case 5:
            target.setString(getTypeName());
            return; // TYPE_NAME
          case 6:
            setTypeLength(target);
            return; // COLUMN_SIZE
          case 8:
            // Only code 10, which getTypeName calls NUMERIC, carries a scale.
            if (dataType == 10)
              target.setInt(matchedColumns[this.columnIndex].getScale());
            ; // DECIMAL_DIGITS
            return;
          case 9: // NUM_PREC_RADIX
            // Codes up to 10 include, by getTypeName's mapping, TINYINT (2) through DOUBLE
            // PRECISION (7) and NUMERIC (10).
            if (dataType <= 10)
              target.setInt(10);
            return;
          case 10: // NULLABLE
            // These are the JDBC columnNoNulls (0) and columnNullable (1) values; required columns
            // include primary-key columns marked by markPrimaryKeyColumns.
            if (matchedColumns[this.columnIndex].isRequired())
              target.setInt(0);
            else
              target.setInt(1);
            return;
          case 11: // REMARKS
            target.setNull(1);
            return;
          case 12: // COLUMN_DEF
            {
            // the default as its SQL text
            target.setString(matchedColumns[this.columnIndex].getDefault());
            return;
          }
          case 15: // CHAR_OCTET_LENGTH
            target.setInt(matchedColumns[this.columnIndex].getWidth());
            return;
          case 16: // ORDINAL_POSITION
            // Adds one to getOrdinal() to give the 1-based positions JDBC reports.
            target.setInt(matchedColumns[this.columnIndex].getOrdinal() + 1);
            return;
          case 17: // IS_NULLABLE
            if (matchedColumns[this.columnIndex].isRequired())
              target.setString("NO");
            else
              target.setString("YES");
            return;
        }
        return;
      }
      case META_PRIMARYKEYS:
        switch (columnIndex) {
          // TABLE_CAT, TABLE_SCHEM
          case 3:
            target.setString(matchedColumns[this.columnIndex].getColumnName());
            return;
          case 4:
            // KEY_SEQ is the 1-based position of the column in matchedColumns.
            target.setShort((short) (this.columnIndex + 1));
            return; // KEY_SEQ
          case 5:
            target.setString(indexProps.getIndexName());
            return; // PK_NAME
        }
        return;
      case META_INDEXINFO: {
        switch (columnIndex) {
          case 3:
            // NON_UNIQUE is 0 for a unique index and 1 otherwise.
            target.setShort((short) (indexProps.isUnique() ? 0 : 1));
            return;
          case 5:
            setIndexName(target);
            return;
          case 6:
            // Always 3, the JDBC tableIndexOther value.
            target.setShort((short) 3);
            return; // indexType
          case 7:
            target.setShort((short) (this.columnIndex + 1));
            return; // ORDINAL
          case 8:
            target.setString(matchedColumns[this.columnIndex].getColumnName());
            return;
          case 9:
            // "D" or "A" is chosen per index column by its position in the index.
            target.setString(indexProps.isDescending(this.columnIndex) ? "D" : "A");
            return;
        }
        return;
      }
      case META_TYPEINFO:
        switch (columnIndex) {
          case 0:
            // For TYPEINFO, this.columnIndex is the row number from 0 to 12 and indexes all four
            // parallel static arrays.
            target.setString(typeNames[this.columnIndex]);
            return;
          case 1:
            target.setShort(sqlTypeCodes[this.columnIndex]);
            return;
          case 2:
            target.setInt(typePrecisions[this.columnIndex]);
            return;
          case 3: // literal prefix and suffix
          case 4:
            // Rows 9 and up (DATE, TIME, TIMESTAMP, OBJECT) are quoted with a single quote as both
            // prefix and suffix; other rows stay null.
            if (this.columnIndex >= 9)
              target.setString("'");
            return;
          case 5:
            target.setString(typeParams[this.columnIndex]);
            return;
          case 6:
            target.setShort((short) 1);
            return;
          case 7:
            // CASE_SENSITIVE is 1 only for row 8, VARCHAR.
            target.setShort((short) (this.columnIndex == 8 ? 1 : 0));
            return;
          case 8:
            // SEARCHABLE is 3 for every row except 0 and 3, which report 0.
            target.setShort((short) (isVariableLength(this.columnIndex) ? 3 : 0));
            return;
          case 9:
            if (isNumericType(this.columnIndex))
              target.setShort((short) 0);
            return;
          case 10:
            // MONEY is 1 only for row 4, INTEGER; row 4 is also the only one given MINIMUM_SCALE 0
            // and MAXIMUM_SCALE 127 below.
            target.setShort((short) (this.columnIndex == 4 ? 1 : 0));
            return;
          case 11:
            if (isNumericType(this.columnIndex))
              target.setShort((short) 0);
            return;
          case 13:
            if (this.columnIndex == 4)
              target.setShort((short) 0);
            return;
          case 14:
            if (this.columnIndex == 4)
              target.setShort((short) 127);
            return;
        }
        return;
      case META_TABLETYPES:
        // The single TABLETYPES row has only one column, so every cell reports "TABLE".
        target.setString("TABLE");
        return;
      case META_TABLESCOPE: {
        switch (columnIndex) {
          case 0:
            // A single row: SCOPE 0 and PSEUDO_COLUMN 2 are the JDBC bestRowTemporary and
            // bestRowPseudo values.
            target.setShort((short) 0);
            return;
          case 1:
            String internalName = "INTERNALROW";
            // The store model may supply a better row identifier for the table pattern; when it
            // returns null, the name "INTERNALROW" is reported.
            String uniqueName = storeModel.findBestRowId(tableNameFilter, internalName);
            if (uniqueName == null)
              uniqueName = internalName;
            target.setString(uniqueName);
            return;
          case 2:
            target.setShort((short) Types.BIGINT);
            return;
          case 3:
            // typeNames[1] is "LONG", matching the BIGINT type and the 19-digit size given below.
            target.setString(typeNames[1]);
            return;
          case 4:
            target.setInt(19);
            return;
          case 7:
            target.setShort((short) 2);
            return;
        }
        return;
      }
    }
  }

  /**
   * Returns true when the current position yields an output row. The parameter may differ from the
   * field when the META_COLUMNS branch calls the META_TABLES branch recursively. For catalog
   * requests, false means the current catalog row has nothing left, and next() then moves the
   * catalog on.
   */
  private boolean advanceRow(int metaType) {
    switch (metaType) {
      case META_TABLES: {
        // take only table rows
        if (catalogView.getShort(0) != 1)
          return false;
        // Column 0 equal to 1 and column 3 equal to -32768 select the rows that META_COLUMNS
        // parses as table properties.
        if (catalogView.getShort(3) != -32768)
          return false;
        if (tableMatcher != null) {
          String tableName = catalogView.getString(2);
          if (!tableMatcher.match(tableName))
            return false;
        }
        // Recorded only after the filters pass, so a rejected row never changes the reported
        // TABLE_NAME.
        tableName = catalogView.getString(2);
        break;
      }
      case META_COLUMNS: {
        // Initialization runs once per table: the catalog row is checked with the META_TABLES
        // rules, then its properties are parsed, its columns are loaded and primary keys are
        // marked, before column rows are emitted.
        if (matchedColumns == null) {
          if (!advanceRow(META_TABLES))
            return false;
          // the catalog row holds the table properties
          if (!SqlHelp.parseProperties(connection, indexProps,
                                       catalogView.getString(5), -32768))
            return false;

          tableName = catalogView.getString(2);
          matchedColumns = indexProps.getColumns();
          columnCount = matchedColumns.length;
          markPrimaryKeyColumns();
          columnIndex = -1;
        } // if initialization
        // skip all non selected columns
        while (++columnIndex < matchedColumns.length && columnMatcher != null) {
          if (columnMatcher.match(matchedColumns[columnIndex].getColumnName()))
            break;
        }
        // The list is used up: clearing matchedColumns makes the next call start a new table, and
        // false tells next() to move the catalog on.
        if (columnIndex == matchedColumns.length) {
          matchedColumns = null;
          return false;
        }
        dataType = matchedColumns[columnIndex].getDataType();
        break;
      }
      case META_INDEXINFO:
      case META_PRIMARYKEYS: {
        if (matchedColumns == null) {
          // Column 2 holds the owning table's name on index rows too, which is what
          // markPrimaryKeyColumns also relies on, so the pattern filter applies to both row kinds.
          tableName = catalogView.getString(2);
          if (tableMatcher != null) {
            if (!tableMatcher.match(tableName))
              return false;
          }
          // select only table names
          if (catalogView.getShort(0) != 1)
            return false;

          // check for table or index type
          short catIndexType = catalogView.getShort(3);
          // Only table rows (-32768) and index rows (-16377) are expanded; the row's own code is
          // passed on to parseProperties.
          if (catIndexType != -32768 &&
              catIndexType != -16377)
            return false;

          // initialize indexProps
          if (!SqlHelp.parseProperties(connection, indexProps,
                                       catalogView.getString(5), catIndexType))
            return false;

          // A table row yields at most one key row, for the first column that is both
          // auto-increment and primary key; a table without such a column yields nothing.
          if (catalogView.getShort(3) == -32768) {
            // process as primary
            Column[] columns = indexProps.getColumns();
            matchedColumns = null;
            for (int i = 0; i < columns.length; i++) { // search auto inc column
              if (columns[i].isAutoIncrement() && columns[i].isPrimaryKey()) {
                matchedColumns = new Column[1];
                matchedColumns[0] = columns[i];
                columnCount = matchedColumns.length;
                columnIndex = -1;
                // Counted because such a key has no index name of its own; setIndexName builds
                // "<UNNAMED>[n]" from this count when getIndexName() returns null.
                unnamedCount++;
                break;
              }
            }
            if (matchedColumns == null)
              return false;
          }
          else { // other indexes
            if (uniqueOnly && !indexProps.isUnique())
              return false;
            if (primaryOnly && !indexProps.isPrimary())
              return false;
            matchedColumns = indexProps.getColumns();
            // The last entry of the index column list is never reported: with 3 entries,
            // columnCount is 2, and rows come from entries 0 and 1 only.
            columnCount = matchedColumns.length - 1;
            columnIndex = -1;
            if (indexProps.getIndexName() == null)
              unnamedCount++; // if nameless index -> add counter
          }
        }
        // With columnIndex at -1 after initialization, this step yields positions 0 up to
        // columnCount minus 1. Reaching the end clears the pending list, so the next call parses a
        // new catalog row.
        if (++columnIndex >= columnCount) {
          matchedColumns = null;
          return false;
        }
        break;
      }
      case META_UDT:
        // User-defined types never produce rows.
        return false;
      default:
        // Counter requests (TYPEINFO, TABLESCOPE, TABLETYPES) emit rowLimit rows. rowLimit
        // defaults to 0, so any other code that reaches here returns nothing on the first step.
        if (++columnIndex >= rowLimit)
          return false;
        break;
    }

    if (metaType == this.metaType)
      calc(); // only the requested level computes the output row
    return true;
  }

  /**
   * Codes 7 and above are always empty, and counter requests advance their row number directly.
   * Catalog requests loop over catalog rows until one yields an output row.
   */
  public boolean next() {
    if (metaType >= META_UDT)
      return false;

    if (metaType <= META_INDEXINFO) {
      while (true) {
        // the current catalog row may still have column or index rows left
        if (metaType >= META_COLUMNS && advanceRow(metaType))
          return true;
        // The end of the catalog ends the result set, even if the last row produced nothing.
        if (!catalogView.next())
          return false;
        if (advanceRow(metaType))
          return true;
      }
    }

    return advanceRow(metaType);

  }

  /**
   * Resets the cursor state before the first row: catalog requests rewind to catalog row 0, drop
   * pending rows and restart unnamed numbering. If row 0 yields nothing, the search goes on
   * through next().
   */
  public boolean first() {
    if (metaType >= META_UDT)
      return false;

    if (metaType <= META_INDEXINFO) {
      // no any rows in RowSet -> exit
      if (catalogView.getRowCount() == 0)
        return false;

      // restart from the first catalog row with no column or index rows pending
      catalogView.goToClosestRow(0);
      matchedColumns = null;
      unnamedCount = 0;

      if (advanceRow(metaType))
        return true;
      else
        return next();

    }
    // reset the row counter and advance
    columnIndex = -1;
    // For counter requests this yields row 0, for example the BOOLEAN row of TYPEINFO.
    return advanceRow(metaType);
  }

  /**
   * Sets up one metadata request of the given type. tableNamePattern filters catalog tables, and
   * schemaPattern becomes the column-name matcher for META_COLUMNS. Any code outside 0 to 20
   * throws a RuntimeException.
   */
  MetaCursor(DataStoreModel dataStoreModel, int type,
                     String tableNamePattern, String schemaPattern, boolean unique) {
    connection = dataStoreModel.con;
    metaType = type;
    this.schemaPattern = schemaPattern;
    uniqueOnly = unique;
    storeModel = dataStoreModel;
    tableNameFilter = tableNamePattern;

    // The output layout is built before the switch, so calling getColumns later returns this
    // cached array.
    Column[] metaColumns = getColumns();
    Column[] matchedColumns = null;
    int flags = 0;
    // This local count sizes columnMap and init; it is separate from the field columnCount that
    // advanceRow uses.
    int columnCount;
    switch (metaType) {
      case META_TABLES:
        columnCount = 10;
        break;
      case META_COLUMNS:
        indexProps = SqlHelp.createStreamProperties();
        columnCount = 22;
        // A null or "%" pattern leaves columnMatcher null, so advanceRow accepts every column
        // without matching.
        if (schemaPattern != null && !schemaPattern.equals("%")) {
          columnMatcher = QueryEngine.createPatternMatch(0, schemaPattern, (char) 0);
        }
        break;
      case META_TABLETYPES:
        columnCount = 1;
        rowLimit = 1;
        break;
      case META_CATALOGS:
        columnCount = 1;
        break;
      case META_TYPEINFO:
        columnCount = 15;
        // TYPEINFO emits one row per typeNames entry, 13 in all.
        rowLimit = typeNames.length;
        break;
      case META_SCHEMAS:
        columnCount = 2;
        break;
      case META_PRIMARYKEYS:
        columnCount = 6;
        primaryOnly = true;
        // Primary-key requests accept only indexes that are both unique and primary, overriding
        // the unique argument.
        uniqueOnly = true;
        indexProps = SqlHelp.createStreamProperties();
        rowLimit = 0;
        break;
      case META_TABLESCOPE:
        columnCount = 8;
        rowLimit = 1;
        break;
      case META_CROSSREF:
        columnCount = 14;
        break;
      case META_IMPORTEDKEY:
        columnCount = 14;
        break;
      case META_EXPORTEDKEY:
        columnCount = 14;
        break;
      case META_COLPRIVILEGES:
        columnCount = 8;
        break;
      case META_TABPRIVILEGES:
        columnCount = 7;
        break;
      case META_UDT:
        columnCount = 7;
        break;
      case META_SUPERTYPES:
        columnCount = 6;
        break;
      case META_SUPERTABLES:
        columnCount = 4;
        break;
      case META_PROCEDURES:
        columnCount = 8;
        break;
      case META_PROCEDURECOLS:
        columnCount = 13;
        break;
      case META_VERSIONCOLS:
        columnCount = 8;
        break;
      case META_ATTRIBUTES:
        columnCount = 21;
        break;
      case META_INDEXINFO:
        columnCount = 13;
        indexProps = SqlHelp.createStreamProperties();
        break;
      default:
        throw new RuntimeException("Internal Error");
    }

    // The map is filled with -1, one entry for each output column, before it is handed to init.
    int[] columnMap = new int[columnCount];
    for (int i = 0; i < columnMap.length; i++)
      columnMap[i] = -1;

    // Only catalog requests open the directory view; a null table pattern leaves tableMatcher
    // null, and advanceRow then accepts every table.
    if (metaType <= META_INDEXINFO) {
      if (tableNameFilter != null)
        tableMatcher = QueryEngine.createPatternMatch(0,
                                                      tableNameFilter, (char) 0);
      catalogView = new DataSetView();
      catalogView.setStorageDataSet(connection.openDirectory());
      catalogView.open();
    }

    // Called last, after the layout, the column count and the catalog view are all ready.
    super.init(this.connection, null, columnMap, columnCount, metaColumns, false);

  }

  /**
   * The numeric order of these codes drives the branching: codes 0 to 3 read the catalog, 4 to 6
   * are row counters, and next() and first() return no rows for 7 and above. Renumbering any of
   * them changes which path a request takes.
   */
  static final int META_ATTRIBUTES = 20;
  static final int META_SUPERTABLES = 19;
  static final int META_SUPERTYPES = 18;
  static final int META_IMPORTEDKEY = 17;
  static final int META_EXPORTEDKEY = 16;
  static final int META_CROSSREF = 15;
  static final int META_VERSIONCOLS = 14;
  static final int META_TABPRIVILEGES = 13;
  static final int META_COLPRIVILEGES = 12;
  static final int META_CATALOGS = 11;
  static final int META_SCHEMAS = 10;
  static final int META_PROCEDURECOLS = 9;
  static final int META_PROCEDURES = 8;
  static final int META_UDT = 7;
  static final int META_TABLETYPES = 6;
  static final int META_TABLESCOPE = 5;
  static final int META_TYPEINFO = 4;
  static final int META_INDEXINFO = 3;
  static final int META_PRIMARYKEYS = 2;
  static final int META_COLUMNS = 1;
  static final int META_TABLES = 0;

}
