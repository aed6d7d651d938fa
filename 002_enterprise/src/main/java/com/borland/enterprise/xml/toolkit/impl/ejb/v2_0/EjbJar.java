package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.EjbJarBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**        
 * Wrapper class for ejb-jar 
 * <BR>ejb-jarType defines the structure of a deployment descriptor. 
 */
public class EjbJar extends EjbJarBase implements Serializable
{
		
	//states
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar _std = null;
	/**
	 * Either constructor leaves both delegates non-null. The null checks in the accessors only
	 * matter if a subclass clears these protected fields.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar _prop = null;	
	
	//getters 
	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar getstd(){ return _std; }
	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar getprop(){ return _prop; }	
		
	/**
	 * Constructor
	 */
	public EjbJar() { 
		// These two delegates are created independently, and no XML key is copied between them
		// here.
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar();
	} 

	/**
	 * Constructor
	 * @param std
	 * @param prop
	 */
	public EjbJar(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar std, com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar prop) {
		// A null argument is replaced by a fresh delegate, so a wrapper never starts with a
		// missing side.
		_std = (std != null ? std : new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar() );
		_prop = (prop != null ? prop : new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar() );
		// logically associate std and prop objects
		if ( _std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource && _prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource ) {
			// Only a side created here takes the key of the supplied side, which ties the pair
			// together. If both arguments are null, neither key is copied. Nothing is linked
			// unless both delegates implement IXMLKeySource.
			if (std == null) ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _prop).getXMLKey());
			if (prop == null) ((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _std).getXMLKey());
		}
	}

	/**
	 * equals
	 * @param obj 
	 * @return boolean
	 */
	public boolean equals(Object obj){
    	if (obj != null && !(obj instanceof EjbJar)) return false;
    	// A null argument counts as having two null delegates, so with this object's non-null
    	// delegates equals(null) gives false. A non-null argument of another class gives false.
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar std_obj = (obj == null) ? null : ((EjbJar)obj).getstd();
    	com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar prop_obj = (obj == null) ? null : ((EjbJar)obj).getprop();
	    int j=0;
	    boolean b_std = ( (_std == null && std_obj == null) ? true :
           (_std == null || std_obj == null) ? false : _std.equals(std_obj) );
	    boolean b_prop = ( (_prop == null && prop_obj == null) ? true :
           (_prop == null || prop_obj == null) ? false : _prop.equals(prop_obj) );
	    // The single & means both delegate comparisons always run. The result is true only if both
	    // sides match.
	    return( b_std & b_prop );
	} // end equals

	public int hashCode() {
    	return _std == null ? 0 : _std.hashCode();
	}

			
	/**
	 * toVect
	 * @param args 
	 * @return Vector
	 */
	public Vector toVect(Object[] args) {
	    Vector vect=new Vector();
	    // Order is preserved and null elements are kept. A null array throws NullPointerException.
	    for (int i=0; i<args.length; i++) vect.addElement(args[i]); 
	    return( vect ); 
	}

	/**
	 * isValid
	 * @return boolean
	 */
	public boolean isValid() {
	    // A missing delegate, or a null result from validate, counts as no errors.
	    ArrayList std_errs = (_std == null ? new ErrorList() : _std.validate(false));	
	    ArrayList prop_errs = (_prop == null ? new ErrorList() : _prop.validate(false));
	    if (std_errs == null) { 
		    std_errs = new ErrorList();
	    }
	    if (prop_errs == null) { 
		    prop_errs = new ErrorList();
	    }
	    if( (std_errs.isEmpty() ) && 
		    (prop_errs.isEmpty()) ){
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
	    // Prop errors are appended after std errors, into the list std returned, and that list is
	    // the one handed back.
	    ErrorList std_errs = (_std == null ? new ErrorList() : _std.validate(false));
	    ErrorList prop_errs = (_prop == null ? new ErrorList() : _prop.validate(false));
	    if (std_errs == null) { 
		    std_errs = new ErrorList();
	    }
	    if (prop_errs == null) { 
		    prop_errs = new ErrorList();
	    }
	    std_errs.addAll(prop_errs);
	    return std_errs;
	}
		
	/**
	 * getValidationErrors
	 * @param bAll 
	 * @return Collection
	 */
	public Collection getValidationErrors(boolean bAll) {
	    // This is the same merge as above, with bAll passed to both validations.
	    ErrorList std_errs = (_std == null ? new ErrorList() : _std.validate(bAll));
	    ErrorList prop_errs = (_prop == null ? new ErrorList() : _prop.validate(bAll));
	    if (std_errs == null) { 
		    std_errs = new ErrorList();
	    }
	    if (prop_errs == null) { 
		    prop_errs = new ErrorList();
	    }
	    std_errs.addAll(prop_errs);
	    return std_errs;
	}
		
	/**
	 * getXmlTagName
	 * @return String
	 */
	public String getXmlTagName() {
		// The std tag name wins. Prop's tag name is used only when std is absent.
		return( (_std == null && _prop == null) ? null : _std == null ? _prop.get_TagName() : _std.get_TagName() );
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


	// stdbean class setters

	/**
	 * 
    * Describes the contents of this deployment descriptor. 
    * 
	 * @param description  value to set
	 */
	public void setDescription(String description)   
    {
    	// Setters for std-only fields do nothing when _std is absent.
    	if ( _std != null ) {
			_std.setDescriptionText( description );
		}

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
    * Describes the contents of this deployment descriptor. 
    * 
	 * @return attribute value
	 */
	public String getDescription() {
		return( _std == null ? null : _std.getDescriptionText() );
	} 


	/**
	 * 
    * Display name is a required short name of this deployment descriptor. The 
    * default is the Id attribute. 
    * 
	 * @return attribute value
	 */
	public String getDisplayName() {
		return( _std == null ? null : _std.getDisplayNameText() );
	} 
	/**
	 * 
    * Display name is a required short name of this deployment descriptor. The 
    * default is the Id attribute. 
    * 
	 * @param displayName  value to set
	 */
	public void setDisplayName(String displayName)    
    {
    	if ( _std != null ) {
			_std.setDisplayNameText( displayName );
		}

	}


	/**
	 * 
    * Small icon descriptor is a icon small image of this deployment 
    * descriptor. The default is a GIF file. 
    * 
	 * @return attribute value
	 */
	public String getSmallIcon() {
		return( _std == null ? null : _std.getSmallIconText() );
	} 
	/**
	 * 
    * Small icon descriptor is a icon small image of this deployment 
    * descriptor. The default is a GIF file. 
    * 
	 * @param smallIcon  value to set
	 */
	public void setSmallIcon(String smallIcon)    
    {
    	if ( _std != null ) {
			_std.setSmallIconText( smallIcon );
		}

	}


	/**
	 * 
    * Large icon descriptor is a icon of this deployment descriptor. The 
    * default is a GIF file. 
    * 
	 * @return attribute value
	 */
	public String getLargeIcon() {
		return( _std == null ? null : _std.getLargeIconText() );
	} 
	/**
	 * 
    * Large icon descriptor is a icon of this deployment descriptor. The 
    * default is a GIF file. 
    * 
	 * @param largeIcon  value to set
	 */
	public void setLargeIcon(String largeIcon)    
    {
    	if ( _std != null ) {
			_std.setLargeIconText( largeIcon );
		}

	}


	/**
	 * 
    * The enterprise-beans element describes all the enterprise beans in this 
    * deployment descriptor. It can also be used to add information about how the 
    * bean is to be configured. 
    * 
    * Protected member variables provide access to underlying object
	 * @return attribute value
	 */
	public EnterpriseBeans getEnterpriseBeans() {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans std_obj = ( _std == null ? null : _std.getEnterpriseBeans() );
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans prop_obj = ( _prop == null ? null : _prop.getEnterpriseBeans() );

		// A wrapper is built when at least one side has the element. If neither side has it, the
		// result is null.
		EnterpriseBeans _w = ( 
			(std_obj == null && prop_obj == null) ? null : new EnterpriseBeans(std_obj, prop_obj) );

		// Writing the wrapper back stores whatever std and prop objects it holds on both sides, so
		// later calls see the same pair. If both are absent, null is written to both, which
		// changes nothing.
		if (std_obj == null || prop_obj == null) { // need to call setter only if one of the delegate objects is null
			// the reflective path is only taken by the ejb-relationship-role accessor
			if ("getEjbRelationshipRole1".equals("getEnterpriseBeans")) {
				try { 
					Class[] cs={ enterpriseBeansClass!=null? enterpriseBeansClass:(enterpriseBeansClass=classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.EnterpriseBeans")) };
					Object[] args = {_w} ;
				    this.getClass().getMethod("setEjbRelationshipRole1",cs).invoke(this,args); 
				} catch (Throwable t) {}
			} else {
				// The two literals compared above differ, so this setter is the path taken
				// whenever this block runs.
				setEnterpriseBeans( _w );
			}
		}
    	return( _w );
		 
	} 
	/**
	 * 
    * The enterprise-beans element describes all the enterprise beans in this 
    * deployment descriptor. It can also be used to add information about how the 
    * bean is to be configured. 
    * 
    * Protected member variables provide access to underlying object
	 * @param enterpriseBeans  value to set
	 */
	 public void setEnterpriseBeans(EnterpriseBeans enterpriseBeans)    
    {
		// A null argument clears the element on both sides. Each side is set independently, and
		// only if its delegate exists.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans std_obj = ( enterpriseBeans == null ? null : enterpriseBeans.getstd() );
		if ( _std != null ) {
			_std.setEnterpriseBeans( std_obj );
		}
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans prop_obj = ( enterpriseBeans == null ? null : enterpriseBeans.getprop() );
		if ( _prop != null ) {
			_prop.setEnterpriseBeans( prop_obj );
		}
	}
    
	/**
	 * 
    * relationshipsType describes relationships in this ejb jar. 
    * 
    * Protected member variables provide access to underlying object
	 * @return attribute value
	 */
	public Relationships getRelationships() {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships std_obj = ( _std == null ? null : _std.getRelationships() );
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships prop_obj = ( _prop == null ? null : _prop.getRelationships() );

		// This uses the same pairing and write-back as getEnterpriseBeans.
		Relationships _w = ( 
			(std_obj == null && prop_obj == null) ? null : new Relationships(std_obj, prop_obj) );

		if (std_obj == null || prop_obj == null) { // need to call setter only if one of the delegate objects is null
			// the reflective path is only taken by the ejb-relationship-role accessor
			if ("getEjbRelationshipRole1".equals("getRelationships")) {
				try { 
					Class[] cs={ relationshipsClass!=null? relationshipsClass:(relationshipsClass=classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.Relationships")) };
					Object[] args = {_w} ;
				    this.getClass().getMethod("setEjbRelationshipRole1",cs).invoke(this,args); 
				} catch (Throwable t) {}
			} else {
				setRelationships( _w );
			}
		}
    	return( _w );
		 
	} 
	/**
	 * 
    * relationshipsType describes relationships in this ejb jar. 
    * 
    * Protected member variables provide access to underlying object
	 * @param relationships  value to set
	 */
	 public void setRelationships(Relationships relationships)    
    {
		// This follows the same rules as setEnterpriseBeans.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships std_obj = ( relationships == null ? null : relationships.getstd() );
		if ( _std != null ) {
			_std.setRelationships( std_obj );
		}
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships prop_obj = ( relationships == null ? null : relationships.getprop() );
		if ( _prop != null ) {
			_prop.setRelationships( prop_obj );
		}
	}
    
	/**
	 * 
    * assembly-descriptor contains application-assembly information. 
    * 
    * Protected member variables provide access to underlying object
	 * @return attribute value
	 */
	public AssemblyDescriptor getAssemblyDescriptor() {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor std_obj = ( _std == null ? null : _std.getAssemblyDescriptor() );
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor prop_obj = ( _prop == null ? null : _prop.getAssemblyDescriptor() );

		// This uses the same pairing and write-back as getEnterpriseBeans.
		AssemblyDescriptor _w = ( 
			(std_obj == null && prop_obj == null) ? null : new AssemblyDescriptor(std_obj, prop_obj) );

		if (std_obj == null || prop_obj == null) { // need to call setter only if one of the delegate objects is null
			// the reflective path is only taken by the ejb-relationship-role accessor
			if ("getEjbRelationshipRole1".equals("getAssemblyDescriptor")) {
				try { 
					Class[] cs={ assemblyDescriptorClass!=null? assemblyDescriptorClass:(assemblyDescriptorClass=classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.AssemblyDescriptor")) };
					Object[] args = {_w} ;
				    this.getClass().getMethod("setEjbRelationshipRole1",cs).invoke(this,args); 
				} catch (Throwable t) {}
			} else {
				setAssemblyDescriptor( _w );
			}
		}
    	return( _w );
		 
	} 
	/**
	 * 
    * assembly-descriptor contains application-assembly information. 
    * 
    * Protected member variables provide access to underlying object
	 * @param assemblyDescriptor  value to set
	 */
	 public void setAssemblyDescriptor(AssemblyDescriptor assemblyDescriptor)    
    {
		// This follows the same rules as setEnterpriseBeans.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor std_obj = ( assemblyDescriptor == null ? null : assemblyDescriptor.getstd() );
		if ( _std != null ) {
			_std.setAssemblyDescriptor( std_obj );
		}
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor prop_obj = ( assemblyDescriptor == null ? null : assemblyDescriptor.getprop() );
		if ( _prop != null ) {
			_prop.setAssemblyDescriptor( prop_obj );
		}
	}
    
	/**
	 * 
    * The ejb-client-jar element specifies the name of an optional EJB client 
    * jar file. The ejb-client-jar element file is located relative to the ejb 
    * deployment descriptor file. 
    * 
	 * @return attribute value
	 */
	public String getEjbClientJar() {
		return( _std == null ? null : _std.getEjbClientJarText() );
	} 


    
	/**
	 * 
    * The ejb-client-jar element specifies the name of an optional EJB client 
    * jar file. The ejb-client-jar element file is located relative to the ejb 
    * deployment descriptor file. 
    * 
	 * @param ejbClientJar  value to set
	 */
	public void setEjbClientJar(String ejbClientJar)    
    {
    	if ( _std != null ) {
			_std.setEjbClientJarText( ejbClientJar );
		}

	}


	// propbean class setters

	/**
	 * 
    * The property elements detail container-specific properties. 
    * 
    * Protected member variables provide access to underlying object
	 * @param property  value to set
	 */
	public void setProperty( Collection  property ) { 
	    // This replaces the whole list. Null elements, and elements without a prop delegate, are
	    // dropped. A null collection sets an empty array. Elements must be Property, or the cast
	    // throws ClassCastException.
	    ArrayList array = new ArrayList();
	    if (property != null) {
		    for (Iterator i=property.iterator(); i.hasNext();) {
				Property next = (Property) i.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property item=
					( next==null ? null : next.getprop() );

			    if( item != null ) {
					array.add( item );
			    }
			}
	    }
		if (_prop != null) {
			_prop.setProperty( (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[0] ) );
		}
	}


	/**
	 * 
    * The property elements detail container-specific properties. 
    * 
    * Protected member variables provide access to underlying object
	 * @return attribute value
	 */
	public Collection getProperty() {
		ArrayList _array = new ArrayList();	
		
		Object array[] = ( 
		 _prop == null ? null : _prop.getProperty() );
		// The result is null rather than an empty list when there is no prop delegate or it
		// returns no array. An empty array gives an empty list.
		if( array == null) return( null );
		for (int i = 0; i < array.length; i++){
		 Property item = new Property( (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property) array[i] );
		 _array.add( item);
		}
		return( _array );
	}

	/**
	 * Array accessor method for property  _prop.getProperty(int)
	 * @param i index
	 * @return attribute value
	 */
	public Property getPropertyAt(int i){
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property obj = ( _prop == null ? null : _prop.getProperty(i) );
		// A new wrapper is built on each call. The result is null when the delegate has nothing at
		// that index.
		return( obj == null ? null : new Property( obj ) );
	}
	/**
	 * Array accessor method for property _prop.getPropertyCount()
	 * @return attribute value
	 */	
	public int getPropertyCount() {
		// The count is zero when prop is absent.
		return( _prop == null ? 0 : _prop.getPropertyCount() );
	}
	/**
	 * Array accessor method for property  _prop.addProperty()
	 * @param e value to add
	 */	
	public void addProperty( Property e ) {
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property e_obj = ( e == null ? null : e.getprop() );
			// Null arguments, and wrappers without a prop delegate, are ignored.
			if ( _prop != null && e_obj != null ) {
				_prop.addProperty( e_obj );
		}
	}
	/**
	 * Array accessor method for property  _prop.removeProperty() 
	 * @param e value to remove
	 */	
	public void removeProperty( Property e ) {
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property e_obj = ( e == null ? null : e.getprop() );
			// The same null rules as addProperty apply.
			if ( _prop != null && e_obj != null ) {
				_prop.removeProperty( e_obj );
		}
	}
	/**
	 * 
    * The 0..1 datasource-definitions element details datasource-specific 
    * properties for this bean. 
    * 
	 * @return attribute value
	 */
	public DatasourceDefinitions getDatasourceDefinitions() {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions obj = ( _prop == null ? null : _prop.getDatasourceDefinitions() );
    	// Datasource definitions exist only on the prop side. The result is null when prop or the
    	// element is absent.
    	return(  (obj == null ? null : new DatasourceDefinitions( (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions) obj))  );
	} 
	/**
	 * 
    * The 0..1 datasource-definitions element details datasource-specific 
    * properties for this bean. 
    * 
	 * @param datasourceDefinitions the value to set
	 */
	public void setDatasourceDefinitions(DatasourceDefinitions datasourceDefinitions) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions obj =( datasourceDefinitions == null ? null : datasourceDefinitions.getprop() );
		if ( _prop != null ) {
			_prop.setDatasourceDefinitions( obj );
		}
	}

	/**
	 * Array accessor method for jaxbActual  _prop.getTableProperties(i)
	 * @param i index
	 * @return attribute value
	 */
	public TableProperties getTablePropertiesAt(int i) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties obj =  (_prop == null ? null : _prop.getTableProperties(i) );
		return( obj == null ? null : new TableProperties( obj)); 
	}
	/**
	 * Array accessor method for jaxbActual  _prop.getTableProperties()
	 * @return attribute value
	 */
	public Collection getTableProperties() {
		ArrayList _array = new ArrayList();	

		Object array[] = (_prop == null ? null : _prop.getTableProperties() );
		// The result is null, not an empty list, when no prop array exists.
		if( array == null) return( null );
		for (int i = 0; i < array.length; i++){
		 TableProperties item = new TableProperties( (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties) array[i] );
		 _array.add( item);
		}
		return( _array );
	}
	/**
	 * Array accessor method for jaxbActual  _prop.setTableProperties(TableProperties[])
	 * @param value table properties to set
	 */
	public void setTableProperties( Collection  value  ) {
		// These are the same replacement rules as setProperty. Elements must be TableProperties.
		ArrayList array = new ArrayList();
		if (value != null) {
		    for (Iterator i=value.iterator(); i.hasNext();){
				TableProperties next = (TableProperties) i.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties _item=( next==null ? null : next.getprop() );
			    if( _item != null ) {
					array.add( _item );
			    }
			}
		}

		if (_prop != null) {
			_prop.setTableProperties( (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties[0] ) );
    	}
	}
	/**
	 * Array accessor method for jaxbActual _prop.getTablePropertiesCount()
	 * @return attribute value
	 */	
	public int getTablePropertiesCount() {
		return( _prop == null ? 0 : _prop.getTablePropertiesCount() );
	}
	/**
	 * Array accessor method for jaxbActual  _prop.addTableProperties 
	 * @param e value to add
	 */	
	public void addTableProperties( TableProperties e ) {
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties e_obj = ( e == null ? null : e.getprop() );
			// Null arguments, and wrappers without a prop delegate, are ignored.
			if ( _prop != null && e_obj != null ) {
				_prop.addTableProperties( e_obj );
		}
	}
	/**
	 * Array accessor method for jaxbActual  _prop.removeTableProperties()
	 * @param e value to remove
	 */	
	public void removeTableProperties( TableProperties e ) {
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties e_obj = ( e == null ? null : e.getprop() );
			if ( _prop != null && e_obj != null ) {
				_prop.removeTableProperties( e_obj );
		}
	}
	/**
	 * 
    * The authorization domain of this deployment descriptor. 
    * 
	 * @return attribute value
	 */
	public String getAuthorizationDomain() {
		return( _prop == null ? null : _prop.getAuthorizationDomainText() );
	} 


	/**
	 * 
    * The authorization domain of this deployment descriptor. 
    * 
	 * @param authorizationDomain  the value to set
	 */
	public void setAuthorizationDomain(String authorizationDomain ) { 
		if ( _prop != null ) {
			_prop.setAuthorizationDomainText( authorizationDomain );
		}
	 }
        
    /**
     * These class caches are filled lazily, only by the reflective setter calls in the getters.
     */
    static Class enterpriseBeansClass;
    static Class relationshipsClass;
    static Class assemblyDescriptorClass;
    /**
     * This turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
     * callers need no throws clause.
     */
    static Class classForName(String s) {
         try {
             return( Class.forName(s) );
         } 
         catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
         } 
    }	

}
