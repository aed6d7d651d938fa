/*
 * Wraps a pair of EJB models, a std one and a prop one, and routes each call to the side that
 * holds that data. The constructors fill both fields and replace a null argument with a fresh
 * model, which then takes the XML key of the supplied side. Validation and id access use only std.
 * Tag name and text prefer std and fall back to prop, and setting text writes to both.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class Ejb implements java.io.Serializable {

   /**
    * Std model: the source for validation, id and the preferred tag name and text.
    */
   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Ejb _std = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Ejb getstd() {
	return (_std);
   };

   /**
    * Prop model: read only if _std is null, and kept in step by setPCDATA.
    */
   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb _prop = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb getprop() {
	return (_prop);
   };



   public Ejb() {
      _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Ejb();
      _prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb();
      return;
   };

   public  Ejb(
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Ejb std,
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb prop	 ) {
      // Null arguments are never stored; each is replaced with a new empty model.
      _std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Ejb() : std;
      _prop = (prop == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb() : prop;
      // Keys are synced only when both sides implement IXMLKeySource, and only into a side built
      // here. If both arguments are null, std first takes prop's key, and then prop is set from
      // std.
      if ((_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) && (_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource))
      {
            if (std == null) 
   		((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).getXMLKey());
            if (prop == null)
         	((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).getXMLKey());
      };
   };


   /**
    * Each field pair is equal when both are null, unequal when only one is, and otherwise decided
    * by the field's equals; & evaluates both pairs every time.
    */
   public boolean equals (Object o)
   {
      if (o != null && !(o instanceof Ejb)) return false;
      boolean equals = true;
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Ejb _std2 = (o == null) ? null : ((Ejb)o).getstd();
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb _prop2 = (o == null) ? null : ((Ejb)o).getprop();

	equals = equals & ((_std==null && _std2==null) ? true :(((_std !=null && _std2!=null) ? _std.equals( _std2) : false  )) ); 
	equals = equals & ((_prop==null && _prop2==null) ? true :(((_prop !=null && _prop2!=null) ? _prop.equals( _prop2) : false  )) ); 
      return equals;
   };


   /**
    * Copies elements in array order into a new Vector; a null array throws NullPointerException.
    */
   public java.util.Vector toVect(Object[] array) {
      java.util.Vector vResults = new java.util.Vector();
      for (int i=0;  i<array.length; i++)
         vResults.addElement(array[i]);
      return vResults;
   };




   public boolean isValid() 
   {
      java.util.ArrayList errorList = (_std==null) ? new ErrorList() :  _std.validate(false);
      // A null from validate is read as an empty error list, so it means valid; _prop plays no
      // part.
      if	(errorList == null) errorList = new ErrorList();
      if (errorList.isEmpty()) return true;
      return false;
   };

   public java.util.Collection getValidationErrors() 
   {
      // Returns validate's non-strict result without turning null into an empty list.
      return (_std==null) ? new ErrorList() :  _std.validate(false);
   };

   public java.util.Collection getValidationErrors(boolean strict) 
   {
      return (_std==null) ? new ErrorList() :  _std.validate(strict);
   };



   public String getXmlTagName() {
	// Std's tag name is used unless _std is null, and only then is prop asked.
	return ((_std==null) && (_prop==null)) ? null : ((_std==null) ? _prop.get_TagName() : _std.get_TagName());
   };

   public String getId() {
	return  (_std==null) ? null : _std.getId();
   };

   public void setId(String id) {
	if (_std != null)
          _std.setId(id);
   };

   public String getPCDATA() {
	return ((_std==null) && (_prop==null)) ? null : ((_std==null) ? _prop.getText() : _std.getText());
   };

   /**
    * Writing both sides keeps getPCDATA's answer the same whether it reads std or prop.
    */
   public void setPCDATA(String pcdata) {
	if (_std != null)
          _std.setText(pcdata);
	if (_prop != null)
          _prop.setText(pcdata);
   };




}
