/*
 * Wraps one std icon model and forwards validation, tag name and id to it. In place of plain text
 * it offers separate small and large icon values, each mapped to its own text accessor on the
 * model. Both constructors leave a non-null model, using a fresh one for a null argument.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class Icon implements java.io.Serializable {

   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Icon _std = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Icon getstd() {
	return (_std);
   };




   public Icon() {
      _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Icon();
      return;
   };

   public  Icon(
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Icon std	 ) {
      // Null is replaced by a fresh model, so delegation always has a target after construction.
      _std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Icon() : std;
   };


   /**
    * Two null models count as equal, one null as unequal, and otherwise the model's equals
    * decides.
    */
   public boolean equals (Object o)
   {
      boolean equals = true;
      if (o != null && !(o instanceof Icon)) return false;
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Icon _std2 = (o == null) ? null : ((Icon)o).getstd();

	equals = equals & ((_std==null && _std2==null) ? true :(((_std !=null && _std2!=null) ? _std.equals( _std2) : false  )) ); 
      return equals;
   };


   /**
    * Copies elements in order into a new Vector; a null array throws NullPointerException.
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
      // Non-strict validation, where a null result is read as no errors and therefore valid.
      if	(errorList == null) errorList = new ErrorList();
      if (errorList.isEmpty()) return true;
      return false;
   };

   public java.util.Collection getValidationErrors() 
   {
      // Passes validate's result through without replacing null.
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

   public String getSmallIcon() {
	// Reads the model's small-icon text; it is null when there is no model.
	return  (_std==null) ? null : _std.getSmallIconText();
   };

   public void setSmallIcon(String smallicon) {
	// The small and large values are stored separately, so setting one leaves the other unchanged.
	if (_std != null)
          _std.setSmallIconText(smallicon);
   };

   public String getLargeIcon() {
	return  (_std==null) ? null : _std.getLargeIconText();
   };

   public void setLargeIcon(String largeicon) {
	// Ignored when _std is null.
	if (_std != null)
          _std.setLargeIconText(largeicon);
   };




}
