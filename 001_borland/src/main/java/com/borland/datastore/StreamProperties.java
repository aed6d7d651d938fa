package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.StorageDataSet;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

/**
 * The description of a table or an index as the store's catalog keeps it (the PROPERTIES column
 * of DataStoreConnection.openDirectory): the columns, and for an index its name, whether it is
 * unique or the primary key, and which of its columns run descending. An index's columns are its
 * key columns followed by ORDINAL, which orders rows of equal keys as they were added.
 *
 * The text is that of java.util.Properties: "columns" the number of columns, then per column n
 * "n.name", "n.type" (a Variant type code), "n.precision", "n.scale", "n.flags" (R required, A
 * auto-increment, P primary key, H hidden, D descending), and when set "n.default" and
 * "n.javaClass"; for an index "index" (its name, absent for one without a name), "unique" and
 * "primary".
 */
public class StreamProperties {
   /** The name of an index's last column. */
   static final String ORDINAL = "_OrDiNaL#_";
   private Column[] columns = new Column[0];
   private boolean[] descending = new boolean[0];
   private String indexName;
   private boolean unique;
   private boolean primary;

   StreamProperties() {
   }

   /** A table's description. */
   StreamProperties(Column[] columns) {
      this.columns = columns;
      this.descending = new boolean[columns.length];
   }

   /** An index's description over the key columns of a table. */
   StreamProperties(String indexName, Column[] keys, boolean[] descending, boolean unique, boolean primary) {
      this.indexName = indexName;
      this.columns = new Column[keys.length + 1];
      System.arraycopy(keys, 0, this.columns, 0, keys.length);
      this.columns[keys.length] = new Column(ORDINAL, null, 5);
      this.descending = new boolean[this.columns.length];
      System.arraycopy(descending, 0, this.descending, 0, keys.length);
      this.unique = unique || primary;
      this.primary = primary;
   }

   public Column[] getColumns() {
      return this.columns;
   }

   public String getIndexName() {
      return this.indexName;
   }

   public boolean isPrimary() {
      return this.primary;
   }

   public boolean isUnique() {
      return this.unique;
   }

   public boolean isDescending(int column) {
      return this.descending[column];
   }

   /** The key columns' names: the columns without ORDINAL. */
   final String[] getKeys() {
      String[] keys = new String[this.columns.length - 1];
      for(int i = 0; i < keys.length; ++i) {
         keys[i] = this.columns[i].getColumnName();
      }
      return keys;
   }

   final String toText() {
      Properties text = new Properties();
      text.setProperty("columns", Integer.toString(this.columns.length));
      if(this.indexName != null) {
         text.setProperty("index", this.indexName);
      }
      text.setProperty("unique", String.valueOf(this.unique));
      text.setProperty("primary", String.valueOf(this.primary));
      for(int i = 0; i < this.columns.length; ++i) {
         Column column = this.columns[i];
         text.setProperty(i + ".name", column.getColumnName());
         text.setProperty(i + ".type", Integer.toString(column.getDataType()));
         text.setProperty(i + ".precision", Integer.toString(column.getPrecision()));
         text.setProperty(i + ".scale", Integer.toString(column.getScale()));
         text.setProperty(i + ".flags", (column.isRequired() ? "R" : "") + (column.isAutoIncrement() ? "A" : "") + (column.isPrimaryKey() ? "P" : "") + (column.isHidden() ? "H" : "") + (this.descending[i] ? "D" : ""));
         if(column.getDefault() != null) {
            text.setProperty(i + ".default", column.getDefault());
         }
         if(column.getJavaClass() != null) {
            text.setProperty(i + ".javaClass", column.getJavaClass());
         }
      }
      StringWriter out = new StringWriter();
      try {
         text.store(out, null);
      } catch (IOException ex) {
         throw new IllegalStateException(ex);
      }
      return out.toString();
   }

   /**
    * Takes the description from text; false, changing nothing, when text is none.
    */
   final boolean read(String text) {
      Properties read = new Properties();
      try {
         read.load(new StringReader(text));
         Column[] columns = new Column[Integer.parseInt(read.getProperty("columns"))];
         boolean[] descending = new boolean[columns.length];
         for(int i = 0; i < columns.length; ++i) {
            String name = read.getProperty(i + ".name");
            String flags = read.getProperty(i + ".flags");
            if(name == null || flags == null) {
               return false;
            }
            columns[i] = new Column(name, null, Integer.parseInt(read.getProperty(i + ".type")));
            columns[i].setPrecision(Integer.parseInt(read.getProperty(i + ".precision")));
            columns[i].setScale(Integer.parseInt(read.getProperty(i + ".scale")));
            columns[i].setRequired(flags.indexOf('R') >= 0);
            columns[i].setAutoIncrement(flags.indexOf('A') >= 0);
            columns[i].setPrimaryKey(flags.indexOf('P') >= 0);
            columns[i].setHidden(flags.indexOf('H') >= 0);
            descending[i] = flags.indexOf('D') >= 0;
            columns[i].setDefault(read.getProperty(i + ".default"));
            columns[i].setJavaClass(read.getProperty(i + ".javaClass"));
         }
         // A data set given the columns numbers them.
         new StorageDataSet().setColumns(columns);
         this.columns = columns;
         this.descending = descending;
      } catch (IOException | RuntimeException ex) {
         return false;
      }
      this.indexName = read.getProperty("index");
      this.unique = Boolean.parseBoolean(read.getProperty("unique"));
      this.primary = Boolean.parseBoolean(read.getProperty("primary"));
      return true;
   }
}
