package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import java.io.Serializable;

/**
 * Wrapper around the std and prop implementations of the ejb-ref-name element.
 */
public class EjbRefName implements Serializable{

  
  // ************* PROTECTED MEMBERS >>>
  /**
   * A handle to the standard xml implementation that underlies this implementation
   */
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRefName _std= null;
  /**
   * Return a handle to the std impl for this implementation.
   */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRefName getstd(){
     return  _std;
  }
  /**
   * A handle to the prop xml implementation that underlies this implementation
   */
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName _prop= null;
  /**
   * Return a handle to the prop impl for this implmentation.
   */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName getprop(){
     return  _prop;
  }
  // <<< PROTECTED MEMBERS <<<



  // ************* CST & INITIALIZATION >>>
  /**
   * Creates this implementation around a new std version and a new
   * prop version of the EjbRefName.
   */
  public EjbRefName() {
     _std= new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRefName();
     _prop= new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName();
    }

  /**
   * Construct this implementation around a std and a prop version of the data.
   * A null one is resolved to an empty version, which takes over the
   * XML key of the other one.
   *
   * @param init_std   the std version of the actual data bearing object (may be null)
   * @param init_prop  the prop version of the actual data bearing object (may be null)
   * @see EjbRefName#getstd()
  */
   public EjbRefName(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRefName init_std
      ,com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName init_prop) {
     // Both fields are resolved before any key is copied, because each copy reads the other
     // version's key.
     _std= (init_std == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRefName() : init_std;
     _prop= (init_prop == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName() : init_prop;
     // The casts to IXMLKeySource are needed for the key calls; if either version is not a key
     // source, no key is shared.
     if( _std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource && _prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) {
       // With both arguments null, std takes the new prop's key and prop then takes it back, so
       // both end with the new prop's key.
       if(init_std == null){
         ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _std).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _prop).getXMLKey());
      }
       // A prop version passed in keeps its own key; only a newly created one takes the std key.
       if(init_prop == null){
         ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _prop).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _std).getXMLKey());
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

        final com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbRefName that_std=
        (that_or_null==null)? null:  ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.EjbRefName) that_or_null).getstd();
        // A null argument gives null that_std and that_prop, so equality then holds only if this
        // wrapper's own versions are null too.
        stdRet=		  (_std== null  &&  that_std== null)? true:
     				     (_std!= null  &&  that_std!= null)?    _std.equals(that_std)
                                               :false;

        final com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName that_prop=
        (that_or_null==null)? null:  ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.EjbRefName) that_or_null).getprop();
        propRet=		  (_prop== null  &&  that_prop== null)? true:
     				     (_prop!= null  &&  that_prop!= null)?    _prop.equals(that_prop)
                                               :false;
     // The non-short-circuit & evaluates both comparisons; the std and the prop versions must both
     // match.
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
   * Validate the std version against the schema; the prop version is ignored.
   * @return true if validation produced no errors
   */
  public boolean isValid() {
     // Only the std version is validated, so errors in the prop version never make this false.
     final java.util.ArrayList errors=
       (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                    :  _std.validate(false);

     return	(errors== null)? true:
       (errors.isEmpty())?   true
                         :   false;
    }

  /**
   * Returns the non-strict validation errors of the std version,
   * or an empty ErrorList if there is no std version.
   */
  public java.util.Collection getValidationErrors() {

     // Prop errors are not included here; only the std version's non-strict errors are returned.
     return  (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                          :  _std.validate(false);

    }

  /**
   * Returns the validation errors of the std version,
   * or an empty ErrorList if there is no std version.
   */
  public java.util.Collection getValidationErrors(boolean strict) {

     return  (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                          :  _std.validate(strict);

    }
  // <<< VALIDATION IMPLEMENTATIONS <<<



  // ************* CONVENIENCE ACCESS METHODS >>>
  /**
   *  Obtain the xml tag name for this element from the std version,
   * or from the prop version when there is no std version.
   */
  public java.lang.String getXmlTagName() {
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
     if(_std!= null){_std.setId(value);}
    }
  // <<< STORED ATTRIBUTE METHODS <<<



  // ************* STORED PCDATA CONTENT METHODS >>>

 /**
   *Returns the text content of the <ejb-ref-name> element, obtained from the 
 *std version, or from the prop version when there is no std version.
 */
  public java.lang.String getPCDATA() {
     // The std text wins whenever a std version exists; the prop version is read only without one.
     return  (_std== null && _prop== null)? null:
       
     (_std== null)?         _prop.getText()
                  :         _std.getText();}
  
 
 /**
   *Sets the text content on both the std and the prop version of this member.
 */
  public void setPCDATA(final java.lang.String PCDATA_value) {
     // Written to both versions so a later read gives the same text whichever version answers.
     if(_std!= null){_std.setText(PCDATA_value);}
     if(_prop!= null){_prop.setText(PCDATA_value);}
    }
  // <<< STORED PCDATA CONTENT METHODS <<<


  }
