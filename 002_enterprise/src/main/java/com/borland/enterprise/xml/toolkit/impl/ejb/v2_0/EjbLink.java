package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**        
 * Wrapper class for ejb-linkType 
 * <BR>The ejb-link element is used in the ejb-ref or ejb-local-ref elements to 
specify that an EJB reference is linked to an enterprise bean. 
 */
public class EjbLink implements Serializable
{
		
	//states
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLink _std = null;	
	
	//getters 
	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLink getstd(){ return _std; }	
		
	/**
	 * Constructor
	 */
	public EjbLink() { 
		// EjbLink wraps only a std delegate. There is no prop side and no key linking.
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLink();
	} 

	/**
	 * Constructor
	 * @param std
	 */
	public EjbLink(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLink std) {
		// A null argument is replaced by a fresh delegate, so _std starts non-null.
		_std = (std != null ? std : new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLink() );
	}

	/**
	 * equals
	 * @param obj 
	 * @return boolean
	 */
	public boolean equals(Object obj){
    	// A null argument counts as a null delegate and gives false here. Any other argument that
    	// is not an EjbLink gives false.
    	if (obj != null && !(obj instanceof EjbLink)) return false;
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLink std_obj = (obj == null) ? null : ((EjbLink)obj).getstd();
	    int j=0;
	    boolean b_std = ( (_std == null && std_obj == null) ? true :
           (_std == null || std_obj == null) ? false : _std.equals(std_obj) );
	    return( b_std );
	} // end equals

	/**
	 * hashCode
	 * @return int
	 */
	public int hashCode(){
	    return( _std == null ? 0 : _std.hashCode() );
	}

			
	/**
	 * toVect
	 * @param args 
	 * @return Vector
	 */
	public Vector toVect(Object[] args) {
	    Vector vect=new Vector();
	    for (int i=0; i<args.length; i++) vect.addElement(args[i]); 
	    return( vect ); 
	}

	/**
	 * isValid
	 * @return boolean
	 */
	public boolean isValid() {
	    // A null result from validate counts as no errors.
	    ArrayList std_errs = (_std == null ? new ErrorList() : _std.validate(false));	
	    if (std_errs == null) { 
		    std_errs = new ErrorList();
	    }
	    if( (std_errs.isEmpty() ) ){
		    return( true ); 
	    }
	    else {
		    return false;
	    }
	}	
		
	/**
	 * getValidationErrors
	 * @return Collection
	 */
	public Collection getValidationErrors() {
	    // Unlike isValid, this passes validate's result through unchanged, so a null result
	    // reaches the caller.
	    return  (_std == null ? new ErrorList() : _std.validate(false));	
	}
		
	/**
	 * getValidationErrors
	 * @param bAll 
	 * @return Collection
	 */
	public Collection getValidationErrors(boolean bAll) {
	    return (_std == null ? new ErrorList() : _std.validate(bAll));	
	}
		
	/**
	 * getXmlTagName
	 * @return String
	 */
	public String getXmlTagName() {
		return( _std == null ? null : _std.get_TagName() );
	} 


	/**
	 * 
    * The id attribute is a normal XML ID attribute. 
    * 
	 * @return attribute value
	 */
	public String getId() {
		return( _std == null ? null : _std.getId() );
	} 
	/**
	 * 
    * The id attribute is a normal XML ID attribute. It can be used to 
    * reference the EJB JAR files schema definition for all elements of it. 
    * 
	 * @param id  value to set
	 */
	public void setId(String id)   
    {
    	if ( _std != null ) {
			_std.setId( id );
		}

	}



	/**
	 * 
    * Content of the ejb-link element must be the jar name + "#" + ejb name 
    * as specified in the standard ejb-jar's deployment descriptor 
    * schema. 
    * 
	 * @return pcdata
	 */
	public String getPCDATA(){ 
		// The result is null only when _std is absent.
		return(_std == null ? null : _std.getText() );
	}

	/**
	 * 
    * Content of the ejb-link element must be the jar name + "#" + ejb name 
    * as specified in the standard ejb-jar's deployment descriptor 
    * schema. 
    * 
	 * @param ejbLink  value to set
	 */
	public void setPCDATA( String ejbLink ) {
		 // An example value is app.jar#Account. The call is ignored when _std is absent.
		 if ( _std != null ) _std.setText( ejbLink );
	} 
}
