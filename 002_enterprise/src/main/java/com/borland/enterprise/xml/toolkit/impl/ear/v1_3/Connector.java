/*
 * Wraps a pair of connector models, a std one and a prop one, and sends each call to the side that
 * holds that data. Both constructors fill both fields and use a fresh model wherever an argument
 * is null. The two-argument form also copies the XML key from the supplied side to the fresh one.
 * Validation and id access go only through the std side. Tag name and text read std first and fall
 * back to prop, and setting text writes both sides so they stay in step.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class Connector implements java.io.Serializable {

   /**
    * Std model: validation, id and the preferred reads of tag name and text all go here.
    */
   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Connector _std = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Connector getstd() {
	return (_std);
   };

   /**
    * Prop model: read only when _std is null, and updated by setPCDATA together with _std.
    */
   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector _prop = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector getprop() {
	return (_prop);
   };



   public Connector() {
      _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Connector();
      _prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector();
      return;
   };

   public  Connector(
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Connector std,
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector prop	 ) {
      // A null argument is replaced with a fresh model, so neither field is null when the
      // constructor returns.
      _std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Connector() : std;
      _prop = (prop == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector() : prop;
      // The key is copied only when both objects implement IXMLKeySource, and only into a side
      // created here; a side the caller supplied keeps its own key. With both arguments null, std
      // first takes prop's key, and then prop is set from std.
      if ((_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) && (_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource))
      {
            if (std == null) 
   		((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).getXMLKey());
            if (prop == null)
         	((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).getXMLKey());
      };
   };


   /**
    * Fields are compared in pairs: two nulls count as equal, one null as unequal, and otherwise
    * the field's own equals decides. The non-short-circuit & still runs the prop comparison after
    * std has differed.
    */
   public boolean equals (Object o)
   {
      if (o != null && !(o instanceof Connector)) return false;
      boolean equals = true;
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Connector _std2 = (o == null) ? null : ((Connector)o).getstd();
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector _prop2 = (o == null) ? null : ((Connector)o).getprop();

	equals = equals & ((_std==null && _std2==null) ? true :(((_std !=null && _std2!=null) ? _std.equals( _std2) : false  )) ); 
	equals = equals & ((_prop==null && _prop2==null) ? true :(((_prop !=null && _prop2!=null) ? _prop.equals( _prop2) : false  )) ); 
      return equals;
   };


   /**
    * Copies the array's elements in order into a new Vector; an empty array gives an empty Vector,
    * and a null array throws NullPointerException when length is read.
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
      // A null result from validate becomes an empty ErrorList, so it counts as valid; the check
      // is non-strict and never looks at _prop.
      if	(errorList == null) errorList = new ErrorList();
      if (errorList.isEmpty()) return true;
      return false;
   };

   public java.util.Collection getValidationErrors() 
   {
      // Returns validate's result as is, without the null substitution that isValid applies.
      return (_std==null) ? new ErrorList() :  _std.validate(false);
   };

   public java.util.Collection getValidationErrors(boolean strict) 
   {
      return (_std==null) ? new ErrorList() :  _std.validate(strict);
   };



   public String getXmlTagName() {
	// Std's tag name wins; prop is asked only when _std is null, which the constructors never
	// leave it.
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
    * Both sides get the same text, so getPCDATA gives the same answer whichever side it reads.
    */
   public void setPCDATA(String pcdata) {
	if (_std != null)
          _std.setText(pcdata);
	if (_prop != null)
          _prop.setText(pcdata);
   };




}
