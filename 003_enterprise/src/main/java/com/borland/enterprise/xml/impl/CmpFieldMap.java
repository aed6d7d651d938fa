/*
 * Pairs a field name with a column name, each kept as text under "field-name" and "column-name"
 * through the inherited getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICmpFieldMap;

public class CmpFieldMap extends SuperBase implements ICmpFieldMap {
    public CmpFieldMap(){}
    public String getFieldName(){
        return getText("field-name");
    }
    public void setFieldName(String aFieldName){
        setText("field-name", aFieldName);
    }
    public String getColumnName(){
        return getText("column-name");
    }
    public void setColumnName(String aColumnName){
        setText("column-name", aColumnName);
    }
}
