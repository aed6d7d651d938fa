/*
 * Wraps one prop deployment-role model and exposes only its tag name and text. No validation or id
 * access is offered here. Both constructors leave a non-null model, using a fresh one when the
 * argument is null.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

public class DeploymentRole implements java.io.Serializable {

   protected  com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.DeploymentRole _prop = null;
   public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.DeploymentRole getprop() {
	return (_prop);
   };




   public DeploymentRole() {
      _prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.DeploymentRole();
      return;
   };

   public  DeploymentRole(
	com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.DeploymentRole prop	 ) {
      // A null argument is replaced with a fresh model rather than stored.
      _prop = (prop == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.DeploymentRole() : prop;
   };


   /**
    * Two null models count as equal, one null as unequal, and otherwise the model's equals
    * decides.
    */
   public boolean equals (Object o)
   {
      if (o != null && !(o instanceof DeploymentRole)) return false;
      boolean equals = true;
      com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.DeploymentRole _prop2 = (o == null) ? null : ((DeploymentRole)o).getprop();

	equals = equals & ((_prop==null && _prop2==null) ? true :(((_prop !=null && _prop2!=null) ? _prop.equals( _prop2) : false  )) ); 
      return equals;
   };


   /**
    * Adds elements in array order to a new Vector; a null array throws NullPointerException.
    */
   public java.util.Vector toVect(Object[] array) {
      java.util.Vector vResults = new java.util.Vector();
      for (int i=0;  i<array.length; i++)
         vResults.addElement(array[i]);
      return vResults;
   };






   public String getXmlTagName() {
	return  (_prop==null) ? null : _prop.get_TagName();
   };

   public String getPCDATA() {
	return  (_prop==null) ? null : _prop.getText();
   };

   public void setPCDATA(String pcdata) {
	// Text is dropped without error when _prop is null.
	if (_prop != null)
          _prop.setText(pcdata);
   };




}
