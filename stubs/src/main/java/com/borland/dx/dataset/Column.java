// Stand-in for the maker's data set library's column descriptor (com.borland.dx.dataset), as far as
// the SQL database uses it.
package com.borland.dx.dataset;

/**
 * A column of a data set: its name, Variant type code, size and flags, and a default given as
 * SQL literal text.
 */
public class Column {
  private String columnName;
  private String caption;
  private int dataType;
  private int precision = -1;
  private int scale = -1;
  private String javaClass;
  private boolean required;
  private boolean autoIncrement;
  private boolean primaryKey;
  private boolean hidden;
  private String defaultText;
  int ordinal = -1;

  /**
   * @param caption  the heading shown for the column; null shows the name
   * @param dataType a Variant type code
   */
  public Column(String columnName, String caption, int dataType) {
    this.columnName = columnName;
    this.caption = caption;
    this.dataType = dataType;
  }

  public Column cloneColumn() {
    Column column = new Column(columnName, caption, dataType);
    column.precision = precision;
    column.scale = scale;
    column.javaClass = javaClass;
    column.required = required;
    column.autoIncrement = autoIncrement;
    column.primaryKey = primaryKey;
    column.hidden = hidden;
    column.defaultText = defaultText;
    return column;
  }

  public String getColumnName() {
    return columnName;
  }

  public int getDataType() {
    return dataType;
  }

  /** The position in its data set's columns, from 0; -1 before the column is given to one. */
  public int getOrdinal() {
    return ordinal;
  }

  /** The declared size (digits, characters or bytes); -1 when none was declared. */
  public int getPrecision() {
    return precision;
  }

  public void setPrecision(int precision) {
    this.precision = precision;
  }

  /** The declared size, which is also the widest text the column holds. */
  public int getWidth() {
    return precision;
  }

  /** Decimal places; -1 when none were declared. */
  public int getScale() {
    return scale;
  }

  public void setScale(int scale) {
    this.scale = scale;
  }

  /** The Java class that an OBJECT column holds; null when not given. */
  public String getJavaClass() {
    return javaClass;
  }

  public void setJavaClass(String javaClass) {
    this.javaClass = javaClass;
  }

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public boolean isAutoIncrement() {
    return autoIncrement;
  }

  public void setAutoIncrement(boolean autoIncrement) {
    this.autoIncrement = autoIncrement;
  }

  public boolean isPrimaryKey() {
    return primaryKey;
  }

  public void setPrimaryKey(boolean primaryKey) {
    this.primaryKey = primaryKey;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public String getDefault() {
    return defaultText;
  }

  /**
   * @param defaultText SQL literal text: a number, TRUE or FALSE, NULL, a quoted string ('it''s'),
   *                    or a typed literal such as DATE '2001-02-03' or {d '2001-02-03'}
   */
  public void setDefault(String defaultText) {
    this.defaultText = defaultText;
  }

  /**
   * The default as a value of the column's type, or null when there is none, it is NULL, or its
   * text reads as no value of the type (such as "now" for a date, which the engine works out).
   */
  public Variant getDefaultValue() {
    if (defaultText == null)
      return null;
    String text = defaultText.trim();
    int quote = text.indexOf('\'');
    int end = text.lastIndexOf('\'');
    if (end > quote)
      text = text.substring(quote + 1, end).replace("''", "'");
    else if (text.equalsIgnoreCase("null"))
      return null;
    Variant literal = new Variant();
    literal.setString(text);
    RowVariant value = new RowVariant(dataType);
    try {
      value.setVariant(literal);
    } catch (DataSetException e) {
      return null;
    }
    return value;
  }
}
