package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import java.io.Serializable;

/**
 * Wrapper around the std implementation of this element.
 */
public class EjbLink implements Serializable{

  
  // ************* PROTECTED MEMBERS >>>
  /**
   * A handle to the standard xml implementation that underlies this implementation
   */
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbLink _std= null;
  /**
   * Return a handle to the std impl for this implementation.
   */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbLink getstd(){
     return  _std;
  }
  // <<< PROTECTED MEMBERS <<<



  // ************* CST & INITIALIZATION >>>
  /**
   * Creates this implementation around a new, empty std version.
   */
  public EjbLink() {
     // The std version is always created here, so the getters below find data to read.
     _std= new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbLink();
    }

  /**
   * Construct this implementation around a std version of the data.
   * If you try to construct with a null one, this will resolve it
   * to an empty std version.
   *
   * @param init_std   the std version of the actual data bearing object (may be null)
   * @see EjbLink#getstd()
  */
   public EjbLink(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbLink init_std) {
     // A null argument is replaced by a new empty std version, so either constructor leaves _std
     // non-null.
     _std= (init_std == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbLink() : init_std;
   }
  // >>> CST & INITIALIZATION >>>



  // ************* PUBLIC HELPER METHODS >>>
  /**
   * Compare this with another for semantic equality by comparing the std versions.
   */
  public boolean equals(final java.lang.Object that_or_null){
          // The cast throws ClassCastException for a non-null argument of any other type; a null
          // argument gives a null that_std.
          final com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EjbLink that_std=
          (that_or_null==null)? null:  ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.EjbLink) that_or_null).getstd();
          // Two null std versions count as equal, and one null against one non-null does not;
          // otherwise the std version decides.
          return 		  (_std== null  &&  that_std== null)? true:
       				     (_std!= null  &&  that_std!= null)?    _std.equals(that_std)
                                               :false;
    }

  /**
   * Return a new vector holding the elements of an object array.
   */
  public java.util.Vector toVect(java.lang.Object[] objects) {
        final java.util.Vector oray= new java.util.Vector();

     // A null array throws NullPointerException; elements keep their order and null entries are
     // added unchanged.
     for(int aa= 0; aa < objects.length; aa++){
       oray.addElement(objects[aa]);
    }
     return oray;
    }
  // <<< PUBLIC HELPER METHODS <<<



  // ************* VALIDATION IMPLEMENTATIONS >>>
  /**
   * Validate this against the schema.
   * @return true if validation produced no errors
   */
  public boolean isValid() {
     // Validation here is always non-strict; use getValidationErrors(true) for the strict list.
     final java.util.ArrayList errors=
       (_std== null)?  new com.borland.xml.toolkit.ErrorList()
                    :  _std.validate(false);

     // A null error list from validate counts as no errors.
     return	(errors== null)? true:
       (errors.isEmpty())?   true
                         :   false;
    }

  /**
   * Returns the non-strict validation errors of the std version,
   * or an empty ErrorList if there is no std version.
   */
  public java.util.Collection getValidationErrors() {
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
   *  From the underlying std version, obtain the xml tag name for this
   * element.
   */
  public java.lang.String getXmlTagName() {
     return  (_std== null)? null
                          : _std.get_TagName();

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
   *Returns the text content of the <ejb-link> element, obtained from the 
 *std version of this member.
 */
  public java.lang.String getPCDATA() {
     return (_std== null)? null:_std.getText();}
  
 
 /**
   *Sets the text content on the std version of this member.
 */
  public void setPCDATA(final java.lang.String PCDATA_value) {
     // With no std version the text is silently dropped rather than stored.
     if(_std!= null){_std.setText(PCDATA_value);}
    }
  // <<< STORED PCDATA CONTENT METHODS <<<


  }
