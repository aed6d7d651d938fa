/*
 * Answers the condition queries of PXConditionEvaluator from an ordered array of Properties, where
 * each lookup walks the array and the first set holding the key decides. compare tests equality,
 * has tests substring containment and exists tests presence. Keys wrapped in '%' lose their
 * wrappers, and %platform% is answered from OS rather than the properties. The OS class object is
 * loaded once and cached in a static field that all instances share.
 */
package com.borland.enterprise.utilities;

import com.borland.enterprise.management.utilities.OS;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class MapConditionEvaluator implements PXConditionEvaluator {


	public MapConditionEvaluator( Properties[] props ){
		_props = props;
	}
	public boolean compare( String key, String value){
		if (key == null || key.length() == 0 )
			return false;
		if( value != null && value.length() > 0 ){
			// A value written as ${name} is replaced by the first property called name; when no
			// set holds it, the literal ${name} is compared instead.
			if(value.length() > 1 && value.charAt(0) == '$' && value.charAt(1) == '{' && value.charAt(value.length()-1) == '}'){
				String v = getProperty(value.substring(2,value.length()-1));
				if( v != null ){
					value = v;
				}
			}
		}

		if( isSpecialKey( key )){
			key =   key.substring( 1,key.length() - 1 );
			if( key.equalsIgnoreCase("platform")){ //$NON-NLS-1$
				if( value == null )
					return false;
				value = value.trim();
				Class osClass = _osClassCache != null ? _osClassCache : (_osClassCache = classForName("com.borland.enterprise.management.utilities.OS")); //$NON-NLS-1$
				try{
					// Calls a static method with no arguments named "is" plus the value, so "Unix"
					// looks up isUnix. Each reflection failure caught below falls back to plain
					// equality with OS.getOSName().
					Method m = osClass.getMethod("is"+value , null); //$NON-NLS-1$
					return ((Boolean)m.invoke(null,null)).booleanValue();
				}catch( SecurityException se ){
					return OS.getOSName().equals(value);
				}catch( NoSuchMethodException nsme ){
                                        return OS.getOSName().equals(value);
				}catch( InvocationTargetException itee ){
                                        return OS.getOSName().equals(value);
				}catch( IllegalArgumentException iae ){
                                        return OS.getOSName().equals(value);
				}catch( IllegalAccessException iae ){
					return OS.getOSName().equals(value);
				}
			}
		} else {
			// The resolved property value itself becomes the key looked up below, so ${k} with
			// k=platform compares the platform property.
			if(key.length() > 1 && key.charAt(0) == '$' && key.charAt(1) == '{' && key.charAt(key.length()-1) == '}'){
				String v = getProperty(key.substring(2,key.length()-1));
				if( v != null ){
					key = v;
				}
			}
		}
		// the first property set holding the key decides
		for(int i=0; i < _props.length; i++){
			String v = _props[i].getProperty(key);
			if(v != null){
				return v.equals( value );
			}
		}
		return false;
	}

	private String getProperty( String key ){
		for(int i=0; i<_props.length; i++){
			String v = _props[i].getProperty(key);
			if(v != null){
				return v;
			}
		}
		return null;
	}

	private boolean isSpecialKey( String key ){
		// The key must be non-empty, because charAt(0) is read first.
		return (key.charAt( 0 ) == '%' && key.charAt(  key.length() - 1 ) == '%');
	}
	public boolean has( String key, String value ){
		if( value == null || value.length() == 0 )
			return false;
		if( isSpecialKey( key )){
			key =   key.substring( 1,key.length() - 1 );
			if( key.equalsIgnoreCase("platform")){ //$NON-NLS-1$
				return OS.getOSName().indexOf(value) >= 0;
			}
			return false;
		}
		String v = getProperty(key);
		if(v!=null && v.length() > 0 ){
			return v.indexOf(value) >= 0;
		}
		return false;
	}

	public boolean exists( String key ){
		if(isSpecialKey(key)){
			// Special keys count as existing without any property lookup.
			return true;
		}
		return getProperty(key) != null;
	}

	public Properties[] _props;
	static Class _osClassCache;

	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need not
	 * handle ClassNotFoundException.
	 */
	static Class classForName( String cls ){
		try{
			return Class.forName(cls);
		} catch(ClassNotFoundException cnfe){
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
