package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.xml.toolkit.base.EjbRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;

import java.io.Serializable;

/**
 * Wrapper around the std and prop implementations of the ejb-ref element.
 */
public class EjbRef extends EjbRefBase implements Serializable{

  
  // ************* PROTECTED MEMBERS >>>
  /**
   * A handle to the standard xml implementation that underlies this implementation
   */
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef _std= null;
  /**
   * Return a handle to the std impl for this implementation.
   */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef getstd(){
     return  _std;
  }
  /**
   * A handle to the prop xml implementation that underlies this implementation
   */
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef _prop= null;
  /**
   * Return a handle to the prop impl for this implmentation.
   */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef getprop(){
     return  _prop;
  }
  // <<< PROTECTED MEMBERS <<<



  // ************* CST & INITIALIZATION >>>
  /**
   * Creates this implementation around a new std version and a new
   * prop version of the EjbRef.
   */
  public EjbRef() {
     // Both versions are created so that every getter and setter below has a std and a prop
     // version to work on.
     _std= new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef();
     _prop= new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef();
    }

  /**
   * Construct this implementation around a std and a prop version of the data.
   * A null one is resolved to an empty version, which takes over the
   * XML key of the other one.
   *
   * @param init_std   the std version of the actual data bearing object (may be null)
   * @param init_prop  the prop version of the actual data bearing object (may be null)
   * @see EjbRef#getstd()
  */
   public EjbRef(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef init_std
      ,com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef init_prop) {
     // Both fields are resolved before any key is copied, because each copy reads the key of the
     // other, already resolved version.
     _std= (init_std == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef() : init_std;
     _prop= (init_prop == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef() : init_prop;
     // Only a version that was passed in as null takes over the other's XML key, so both halves
     // end up under the same key; a version passed in keeps its own.
     if( _std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
       // With both arguments null, std first takes the new prop's key and prop then takes that
       // same key back, so both end with the new prop's key.
       if(init_std == null){
         _std.setXMLKey(_prop.getXMLKey());
      }
       if(init_prop == null){
         _prop.setXMLKey(_std.getXMLKey());
      }
    }
   }
  // >>> CST & INITIALIZATION >>>



  // ************* PUBLIC HELPER METHODS >>>
  /**
   * Compare this with another for semantic equality; both the std and
   * the prop versions must be equal.
   */
  public boolean equals(final java.lang.Object that_or_null){

     boolean stdRet;
     boolean propRet;

        // A null argument gives null for both that_std and that_prop, so equality then holds only
        // if this wrapper's own versions are null too.
        final com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRef that_std=
        (that_or_null==null)? null:  ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.EjbRef) that_or_null).getstd();
        stdRet=		  (_std== null  &&  that_std== null)? true:
     				     (_std!= null  &&  that_std!= null)?    _std.equals(that_std)
                                               :false;

        final com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRef that_prop=
        (that_or_null==null)? null:  ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.EjbRef) that_or_null).getprop();
        propRet=		  (_prop== null  &&  that_prop== null)? true:
     				     (_prop!= null  &&  that_prop!= null)?    _prop.equals(that_prop)
                                               :false;
     // The non-short-circuit & evaluates both comparisons; the result is true only when the std
     // and the prop versions both match.
     return stdRet & propRet;
    }

  /**
   * Return a new vector holding the elements of an object array.
   */
  public java.util.Vector toVect(java.lang.Object[] objects) {
        final java.util.Vector oray= new java.util.Vector();

     for(int aa= 0; aa < objects.length; aa++){
       oray.addElement(objects[aa]);
    }
     return oray;
    }
  // <<< PUBLIC HELPER METHODS <<<



  // ************* VALIDATION IMPLEMENTATIONS >>>
  /**
   * Validate this against the schema.
   * @return true if neither the std nor the prop version produced errors
   */
  public boolean isValid() {
     // Both versions are validated non-strictly, and an error in either one makes this false.
     java.util.ArrayList errors=
       (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                    :  _std.validate(false);

     java.util.ArrayList propErrors=
     (_prop== null)?  new com.borland.xml.toolkit.ErrorList()
                   :  _prop.validate(false);

     // A null list from validate is treated as empty so that isEmpty can be called safely on both
     // lists.
     if(errors== null){errors= new com.borland.xml.toolkit.ErrorList();}
     if(propErrors== null){propErrors= new com.borland.xml.toolkit.ErrorList();}
     return	(errors.isEmpty() && propErrors.isEmpty())? true
                                                       : false;
    }

  /**
   * Returns the non-strict validation errors of the std version followed
   * by those of the prop version; a missing version contributes none.
   */
  public java.util.Collection getValidationErrors() {

     // The returned list holds the std errors first, followed by the prop errors in their own
     // order.
     com.borland.xml.toolkit.ErrorList errors=
     (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                  :  _std.validate(false);

     com.borland.xml.toolkit.ErrorList propErrors=
     (_prop== null)?  new com.borland.xml.toolkit.ErrorList()
                   :  _prop.validate(false);

     if(errors== null){errors= new com.borland.xml.toolkit.ErrorList();}
     if(propErrors== null){propErrors= new com.borland.xml.toolkit.ErrorList();}
     // This appends into the list that std validation returned, so that list grows by the prop
     // errors.
     errors.addAll(propErrors);
     return (java.util.Collection) errors;
    }

  /**
   * Returns the validation errors of the std version followed
   * by those of the prop version; a missing version contributes none.
   */
  public java.util.Collection getValidationErrors(boolean strict) {

     com.borland.xml.toolkit.ErrorList errors=
     (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                  :  _std.validate(strict);

     com.borland.xml.toolkit.ErrorList propErrors=
     (_prop== null)?  new com.borland.xml.toolkit.ErrorList()
                   :  _prop.validate(strict);

     if(errors== null){errors= new com.borland.xml.toolkit.ErrorList();}
     if(propErrors== null){propErrors= new com.borland.xml.toolkit.ErrorList();}
     errors.addAll(propErrors);
     return (java.util.Collection) errors;
    }
  // <<< VALIDATION IMPLEMENTATIONS <<<



  // ************* CONVENIENCE ACCESS METHODS >>>
  /**
   *  Obtain the xml tag name for this element from the std version,
   * or from the prop version when there is no std version.
   */
  public java.lang.String getXmlTagName() {
     // The std tag name wins whenever a std version exists; the prop version is consulted only
     // without one.
     return  (_std== null && _prop== null)? null:
       
     (_std== null)?         _prop.get_TagName()
                  :         _std.get_TagName();

    }
  // <<< CONVENIENCE ACCESS METHODS <<<



  // ************* STORED ATTRIBUTE METHODS >>>

 /**
   *Returns the value of id as a string, obtained from the 
 *std version of this member.
 */
  public java.lang.String getId() {
     return (_std== null)? null:_std.getId();}
  
 
 /**
   *Sets the id on the std version of this member.
 */
  public void setId(final java.lang.String value) {
     // Only the std version carries the id; with no std version the value is dropped.
     if(_std!= null){_std.setId(value);}
    }
  // <<< STORED ATTRIBUTE METHODS <<<



  // ************* STORED PCDATA CONTENT METHODS >>>
  /**
    *Returns the description text, obtained from the std version of this member.
  */

  public java.lang.String getDescription() {
      return (_std== null)? null:_std.getDescriptionText();}

  
  /**
    *Sets the description text on the std version of this member.
  */

  public void setDescription(final java.lang.String description_value) {
      if(_std!= null){_std.setDescriptionText(description_value);}
    }

  /**
    *Returns the contents of the <ejb-ref-name> element, obtained from the
  *std version, or from the prop version when there is no std version.
  */

  public java.lang.String getEjbRefName() {
      // Reads std first, so if the two versions were changed separately this returns the std
      // value.
      return  (_std== null && _prop== null)? null:
       
      (_std== null)?         _prop.getEjbRefNameText()
                   :         _std.getEjbRefNameText();}

  
  /**
    *Sets the value on both the std and the prop version of this member.
  */

  public void setEjbRefName(final java.lang.String ejbRefName_value) {
      // Written to both versions so the std and prop halves keep the same ref name.
      if(_std!= null){_std.setEjbRefNameText(ejbRefName_value);}
      if(_prop!= null){_prop.setEjbRefNameText(ejbRefName_value);}
    }

  /**
    *Returns the contents of the <ejb-ref-type> element, obtained from the std version of this member.
  */

  public java.lang.String getEjbRefType() {
      return (_std== null)? null:_std.getEjbRefTypeText();}

  
  /**
    *Sets the value on the std version of this member.
  */

  public void setEjbRefType(final java.lang.String ejbRefType_value) {
      // Only the std version receives the ref type; the prop version is left unchanged.
      if(_std!= null){_std.setEjbRefTypeText(ejbRefType_value);}
    }

  /**
    *Returns the contents of the <home> element, obtained from the std version of this member.
  */

  public java.lang.String getHome() {
      return (_std== null)? null:_std.getHomeText();}

  
  /**
    *Sets the value on the std version of this member.
  */

  public void setHome(final java.lang.String home_value) {
      if(_std!= null){_std.setHomeText(home_value);}
    }

  /**
    *Returns the contents of the <remote> element, obtained from the std version of this member.
  */

  public java.lang.String getRemote() {
      return (_std== null)? null:_std.getRemoteText();}

  
  /**
    *Sets the value on the std version of this member.
  */

  public void setRemote(final java.lang.String remote_value) {
      if(_std!= null){_std.setRemoteText(remote_value);}
    }

  /**
    *Returns the contents of the <ejb-link> element, obtained from the std version of this member.
  */

  public java.lang.String getEjbLink() {
      return (_std== null)? null:_std.getEjbLinkText();}

  
  /**
    *Sets the value on the std version of this member.
  */

  public void setEjbLink(final java.lang.String ejbLink_value) {
      if(_std!= null){_std.setEjbLinkText(ejbLink_value);}
    }

  /**
    *Returns the contents of the <jndi-name> element, obtained from the prop version of this member.
  */

  public java.lang.String getJndiName() {
      // The JNDI name is read from and written to the prop version only.
      return (_prop== null)? null:_prop.getJndiNameText();}

  
  /**
    *Sets the value on the prop version of this member.
  */

  public void setJndiName(final java.lang.String jndiName_value) {
      if(_prop!= null){_prop.setJndiNameText(jndiName_value);}
    }
  // <<< STORED PCDATA CONTENT METHODS <<<


  }
