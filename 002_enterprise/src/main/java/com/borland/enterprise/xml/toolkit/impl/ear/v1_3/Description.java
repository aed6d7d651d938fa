/*
 * Wraps one std description model and forwards validation, tag name, id and text to it. Both
 * constructors guarantee a model, creating a fresh one in place of a null argument. Each accessor
 * still guards against a null field and returns null, or does nothing, in that case.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class Description implements java.io.Serializable {

   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Description _std = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Description getstd() {
	return (_std);
   };




   public Description() {
      _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Description();
      return;
   };

   public  Description(
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Description std	 ) {
      // A null argument becomes a fresh model, so _std is non-null after construction.
      _std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Description() : std;
   };


   /**
    * Two null models count as equal, one null as unequal, and otherwise the model's equals
    * decides.
    */
   public boolean equals (Object o)
   {
      if (o != null && !(o instanceof Description)) return false;
      boolean equals = true;
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Description _std2 = (o == null) ? null : ((Description)o).getstd();

	equals = equals & ((_std==null && _std2==null) ? true :(((_std !=null && _std2!=null) ? _std.equals( _std2) : false  )) ); 
      return equals;
   };


   /**
    * Copies elements in order into a new Vector; an empty array gives an empty Vector, and a null
    * array throws NullPointerException.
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
      // A null from validate is turned into an empty list, so it is reported as valid; non-strict
      // mode is used.
      if	(errorList == null) errorList = new ErrorList();
      if (errorList.isEmpty()) return true;
      return false;
   };

   public java.util.Collection getValidationErrors() 
   {
      // Unlike isValid, hands back validate's result without replacing null.
      return (_std==null) ? new ErrorList() :  _std.validate(false);
   };

   public java.util.Collection getValidationErrors(boolean strict) 
   {
      return (_std==null) ? new ErrorList() :  _std.validate(strict);
   };



   public String getXmlTagName() {
	return  (_std==null) ? null : _std.get_TagName();
   };

   public String getId() {
	return  (_std==null) ? null : _std.getId();
   };

   public void setId(String id) {
	if (_std != null)
          _std.setId(id);
   };

   public String getPCDATA() {
	return  (_std==null) ? null : _std.getText();
   };

   public void setPCDATA(String pcdata) {
	// Ignored when there is no model.
	if (_std != null)
          _std.setText(pcdata);
   };




}
