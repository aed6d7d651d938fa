/*
 * Wraps one std context-root model and forwards validation, tag name, id and text access to it.
 * Both constructors leave a non-null model, building a fresh one in place of a null argument. The
 * null guards in the accessors therefore matter only if a subclass clears the protected field.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class ContextRoot implements java.io.Serializable {

   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.ContextRoot _std = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.ContextRoot getstd() {
	return (_std);
   };




   public ContextRoot() {
      _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.ContextRoot();
      return;
   };

   public  ContextRoot(
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.ContextRoot std	 ) {
      // A null argument is never stored; a fresh empty model takes its place.
      _std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.ContextRoot() : std;
   };


   /**
    * Two null models count as equal, one null as unequal, and otherwise the model's equals
    * decides.
    */
   public boolean equals (Object o)
   {
      if (o != null && !(o instanceof ContextRoot)) return false;
      boolean equals = true;
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.ContextRoot _std2 = (o == null) ? null : ((ContextRoot)o).getstd();

	equals = equals & ((_std==null && _std2==null) ? true :(((_std !=null && _std2!=null) ? _std.equals( _std2) : false  )) ); 
      return equals;
   };


   /**
    * Copies elements in order into a new Vector; a null array throws NullPointerException at
    * length.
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
      // Validation runs in non-strict mode, and a null result from validate is treated as an empty
      // error list, so it means valid.
      if	(errorList == null) errorList = new ErrorList();
      if (errorList.isEmpty()) return true;
      return false;
   };

   public java.util.Collection getValidationErrors() 
   {
      // Passes validate's result through unchanged, even a null one.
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
	// With no model the text is silently dropped.
	if (_std != null)
          _std.setText(pcdata);
   };




}
