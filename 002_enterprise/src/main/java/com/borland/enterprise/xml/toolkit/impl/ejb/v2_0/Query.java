/*
 * Splits a query element across two parts: the std Query holds id, description,
 * result-type-mapping, ejb-ql and the query-method, while the prop Query holds load-state and
 * user-sql. The parts are paired by an XML key that comes from the query method, so the
 * two-argument constructor and both method setters copy the std key onto the prop part. The IQuery
 * methods give typed views: load-state as a boolean, result-type-mapping as an
 * EnumReturnTypeMapping, and the method params as a string list through Method's helpers.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.IQuery;
import com.borland.enterprise.xml.api.enum_.EnumReturnTypeMapping;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop Query for a query element; the vendor half adds load-state and user-sql.
 */
public class Query extends CommonEjbBase implements IQuery, java.io.Serializable {

  /**
   * Both fields are non-null after either constructor; each accessor checks only the field it
   * uses.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query _std =
      null;
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query getprop() {
    return _prop;
  }

  /**
   * This form copies no key between its two fresh parts.
   */
  public Query() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public Query(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query() : o2;
    // Example: given only an std part, a new prop part is created and takes the std key. With both
    // null, std first takes prop's key and prop then takes back that same key. Parts passed in
    // keep their own keys.
    if (this._std instanceof IXMLKeySource &&
        this._prop instanceof IXMLKeySource) {
      if (o1 == null) {
        ( (IXMLKeySource) this._std).setXMLKey( ( (IXMLKeySource)
            this._prop).getXMLKey());
      }
      if (o2 == null) {
        ( (IXMLKeySource) this._prop).setXMLKey( ( (IXMLKeySource)
            this._std).getXMLKey());
      }
    }
  }

  /**
   * A non-null obj of another class gives false. A null obj matches only when both parts here are
   * null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Query)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query o1 = (obj == null ?
        null : ( (Query) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query o2 = (obj == null ?
        null : ( (Query) obj).getprop());
    boolean b1 = (this._std == null || o1 == null) ? this._std == o1 : this._std.equals(o1);
    boolean b2 = (this._prop == null || o2 == null) ? this._prop == o2 : this._prop.equals(o2);
    // Both sides are plain booleans, so & gives the same result as &&.
    return b1 & b2;
  }

  public int hashCode() {
    // Only the std part feeds the hash, so queries that differ only in load-state or user-sql
    // collide, and equals still tells them apart.
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  /**
   * Both parts are checked in non-strict mode; a null result counts as valid.
   */
  public boolean isValid() {
    return getValidationErrors(false).isEmpty();
  }

  public java.util.Collection getValidationErrors() {
    return getValidationErrors(false);
  }

  /**
   * The std errors, then the prop errors; never null.
   */
  public java.util.Collection getValidationErrors(boolean strictMode) {
    // Both parts are validated even if the first reports errors, so the caller sees the whole set.
    ErrorList std_errs = this._std == null ? null : this._std.validate(strictMode);
    ErrorList prop_errs = this._prop == null ? null : this._prop.validate(strictMode);
    ErrorList errs = new ErrorList();
    errs.add(std_errs);
    errs.add(prop_errs);
    return errs;
  }

  public String getXmlTagName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // The std tag name wins; the prop part's is used only when std is null.
    return this._std == null ? this._prop.get_TagName() : this._std.
        get_TagName();
  }

  // methods for: id
  public String getId() {
    return this._std == null ? null : this._std.getId();
  }

  public void setId(String o) {
    if (this._std != null) {
      this._std.setId(o);
    }
  }

  public String getDescription() {
    return this._std == null ? null : this._std.getDescriptionText();
  }

  public void setDescription(String s) {
    if (this._std != null) {
      this._std.setDescriptionText(s);
    }
  }

  public String getResultTypeMapping() {
    return this._std == null ? null : this._std.getResultTypeMappingText();
  }

  public void setResultTypeMapping(String s) {
    if (this._std != null) {
      this._std.setResultTypeMappingText(s);
    }
  }

  public String getEjbQl() {
    return this._std == null ? null : this._std.getEjbQlText();
  }

  public void setEjbQl(String s) {
    if (this._std != null) {
      this._std.setEjbQlText(s);
    }
  }

  public String getLoadState() {
    return this._prop == null ? null : this._prop.getLoadStateText();
  }

  public void setLoadState(String s) {
    if (this._prop != null) {
      this._prop.setLoadStateText(s);
    }
  }

  public String getUserSql() {
    return this._prop == null ? null : this._prop.getUserSqlText();
  }

  public void setUserSql(String s) {
    if (this._prop != null) {
      this._prop.setUserSqlText(s);
    }
  }

  // IQuery -------------------------------------------------------------------------------------

  /**
   * The query-method of the std part, created when needed.
   */
  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.QueryMethod queryMethod() {
    // Callers must ensure _std is non-null. A query-method created here gets an empty
    // method-params, so after setMethodName on a fresh query getMethodParamList returns an empty
    // list, not null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.QueryMethod m = this._std.getQueryMethod();
    if (m == null) {
      this._std.setQueryMethod(m = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.QueryMethod());
      m.setMethodParams(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodParams());
    }
    return m;
  }

  public String getMethodName() {
    // Reads without creating, so an absent query-method gives null here.
    return this._std == null || this._std.getQueryMethod() == null ? null
        : this._std.getQueryMethod().getMethodNameText();
  }

  /**
   * The vendor part follows, since the query method is the key that pairs the two.
   */
  public void setMethodName(String value) {
    if (this._std != null) {
      // The key is read only after the name is written, so the prop part gets the updated key;
      // reading it first would leave the pair mismatched.
      queryMethod().setMethodNameText(value);
      if (this._prop != null) {
        this._prop.setXMLKey(this._std.getXMLKey());
      }
    }
  }

  public java.util.Collection getMethodParamList() {
    return this._std == null || this._std.getQueryMethod() == null ? null
        : Method.paramList(this._std.getQueryMethod().getMethodParams());
  }

  /**
   * null gives an empty method-params, which query-method requires.
   */
  public void setMethodParamList(java.util.Collection values) {
    if (this._std != null) {
      // Example: null becomes an empty Vector, so Method.params returns an empty method-params
      // rather than null; the key is then copied as in setMethodName.
      queryMethod().setMethodParams(Method.params(values == null ? new Vector() : values));
      if (this._prop != null) {
        this._prop.setXMLKey(this._std.getXMLKey());
      }
    }
  }

  /**
   * load-state is the text "true" or "false".
   */
  public boolean isLoadState() {
    // Case is ignored: "TRUE" gives true, while null, "yes" or "1" give false.
    return "true".equalsIgnoreCase(getLoadState());
  }

  public void setLoadState(boolean value) {
    // Writes lower-case text, which isLoadState reads back as the same value.
    setLoadState(value ? "true" : "false");
  }

  /**
   * An absent result-type-mapping reads as DEFAULT (Local).
   */
  public EnumReturnTypeMapping getReturnTypeMappingEnum() {
    // The mapping text is matched by the inherited enumOf and cast to EnumReturnTypeMapping.
    return getReturnTypeMapping() == null ? EnumReturnTypeMapping.DEFAULT
        : (EnumReturnTypeMapping) enumOf(EnumReturnTypeMapping.class, getReturnTypeMapping());
  }

  public void setReturnTypeMappingEnum(EnumReturnTypeMapping value) {
    // value must be non-null; DEFAULT is written out as its text rather than removed, unlike
    // method-intf's ALL.
    setReturnTypeMapping(value.getText());
  }

  public String getReturnTypeMapping() {
    // The IQuery return-type-mapping names the same result-type-mapping text, and the setter below
    // writes it the same way.
    return getResultTypeMapping();
  }

  public void setReturnTypeMapping(String value) {
    setResultTypeMapping(value);
  }

}
