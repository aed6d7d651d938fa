package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * What the SQL engine and the server ask of the store's connections and cursors.
 */
public class SqlHelp {
   /** The characters a text of no set size counts for in getMaxRowSize. */
   static final int MAX_TEXT = 32767;

   /** Closes a cursor and the data set it was opened on (null when none). */
   public static void close(DataStoreConnection connection, Cursor cursor, StorageDataSet dataSet) {
      cursor.close();
      if(dataSet != null) {
         dataSet.close();
      }
   }

   public static StreamProperties createStreamProperties() {
      return new StreamProperties();
   }

   /** The table a cursor reads; null for a cursor of its own rows. */
   public static StorageDataSet getDataSet(Cursor cursor) {
      return cursor.dataSet;
   }

   /**
    * The most bytes a row of the cursor takes in Cursor.copyRow, counting MAX_TEXT characters for
    * a text of no set size.
    */
   public static int getMaxRowSize(Cursor cursor) {
      return getRowSize(cursor.getColumns(), MAX_TEXT);
   }

   /**
    * The most bytes DataStore.writeValue writes without blobs for a row of columns, counting text
    * characters for a text or decimal of no set size (a character takes up to 3 bytes of UTF-8).
    */
   static final int getRowSize(Column[] columns, int text) {
      int size = 0;
      for(int i = 0; i < columns.length; ++i) {
         int precision = columns[i].getPrecision() > 0 ? columns[i].getPrecision() : text;
         switch(columns[i].getDataType()) {
         case Variant.BYTE:
         case Variant.BOOLEAN:
            size += 2;
            break;
         case Variant.SHORT:
            size += 3;
            break;
         case Variant.INT:
         case Variant.FLOAT:
         case Variant.INPUTSTREAM:
         case Variant.OBJECT:
            size += 5;
            break;
         case Variant.LONG:
         case Variant.DOUBLE:
         case Variant.DATE:
         case Variant.TIME:
            size += 9;
            break;
         case Variant.TIMESTAMP:
            size += 13;
            break;
         case Variant.BIGDECIMAL:
            // digits, sign, point and an exponent such as E-2147483648
            size += 5 + precision + 15;
            break;
         default:
            size += 5 + 3 * precision;
         }
      }
      return size;
   }

   /** The version of the store's file format. */
   public static int getStoreVersion(DataStoreConnection connection) {
      return DataStore.VERSION;
   }

   /**
    * Makes the connection require transactions that are logged: as it opens a store that has no
    * transaction manager, it starts one of its own (or a new one with the default settings).
    */
   public static void setTxRequired(DataStoreConnection connection) {
      connection.txRequired = true;
   }

   /**
    * Takes a catalog entry's PROPERTIES into properties; false when they cannot be read. The kind
    * of entry (DataStoreConnection.TABLE or INDEX) is not needed: the text tells all.
    */
   public static boolean parseProperties(DataStoreConnection connection, StreamProperties properties, String text, int kind) {
      return text != null && properties.read(text);
   }

   /** Makes the cursor read nulls in place of its values, or its values again. */
   public static void setNullValues(Cursor cursor, boolean nulls) {
      cursor.nullValues = nulls;
   }

   /**
    * The value of a column of the cursor's current row as a stream: a stream's bytes, an object's
    * serialized form, other values as UTF-8 text. The value is held in memory, so buffer and offset
    * are not needed.
    */
   public static InputStream getBlob(Cursor cursor, int column, byte[] buffer, int offset) {
      return new ByteArrayInputStream(getBytes(cursor.getValue(column)));
   }

   static final byte[] getBytes(Variant value) {
      try {
         if(value.getType() == Variant.OBJECT) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try(ObjectOutputStream out = new ObjectOutputStream(bytes)) {
               out.writeObject(value.getObject());
            }
            return bytes.toByteArray();
         }
         if(value.getType() == Variant.INPUTSTREAM) {
            // A stream the store holds is one over bytes: read from its start and left there.
            InputStream in = value.getInputStream();
            if(in instanceof ByteArrayInputStream) {
               in.reset();
            }
            byte[] bytes = in.readAllBytes();
            if(in instanceof ByteArrayInputStream) {
               in.reset();
            }
            return bytes;
         }
      } catch (IOException ex) {
         DataSetException.IOException(ex);
      }
      return value.isNull() ? new byte[0] : value.toString().getBytes(StandardCharsets.UTF_8);
   }
}
