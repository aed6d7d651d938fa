/*
 * Maps a "provider" XML element to and from a tree of objects. The tree holds name and type
 * attributes, an optional documentation child, and ordered lists of parameter and operation
 * children. The setters and adders build the tree by hand and mark this object as each child's
 * parent; unmarshal builds it from an Element instead. marshal writes the tree back in a fixed
 * order: documentation, then parameters, then operations. Each child's leading comments go just
 * before it, and any leftover comments go last. validate walks the children in the same order and
 * merges their error lists.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Provider extends XmlObject {

	/**
	 * unmarshal in a parent matches this tag, and marshal writes it through get_TagName. The field
	 * is public, static and not final, so assigning it changes the tag for every instance.
	 */
	public static String _tagName = "provider";

  /**
   * Both attributes are optional CDATA with an empty default. unmarshal overwrites their values
   * with whatever getAttribute returns.
   */
  public Attribute name = new Attribute( "name", "CDATA", "IMPLIED", "" );
  public Attribute type = new Attribute( "type", "CDATA", "IMPLIED", "" );

	
	/**
	 * Null means there is no documentation child, and marshal, validate and _getChildren all skip
	 * it.
	 */
	protected Documentation _objDocumentation;
	/**
	 * Both lists keep the child order that marshal writes. The array setters swap in a fresh list
	 * rather than refilling this one.
	 */
	protected ArrayList _objParameter = new ArrayList();
	protected ArrayList _objOperation = new ArrayList();


  /**
   * Creates an empty Provider
   */
  public Provider() {
	}


  public String getName() {
		return name.getValue();
	}
	public void setName( String Name ) {
		this.name.setValue( Name );
	}

	public String getType() {
		return type.getValue();
	}
	public void setType( String Type ) {
		this.type.setValue( Type );
	}


	/**
	 * Returns null when there is no documentation child.
	 */
	public String getDocumentationText() {
		return ( ( _objDocumentation == null ) ? null : _objDocumentation.getText() );
	}
	/**
	 * Null drops the whole documentation child rather than clearing its text. Otherwise an
	 * existing child is reused and only its text is replaced.
	 */
	public void setDocumentationText( String DocumentationText ) {
		if ( DocumentationText == null ) {
			_objDocumentation = null;
		} else {
			if ( _objDocumentation == null ) {
				_objDocumentation = new Documentation();
			}
			_objDocumentation.setText( DocumentationText );
			_objDocumentation._setParent( this );
		}
	}
	public Documentation getDocumentation() {
		return _objDocumentation;
	}
	public void setDocumentation( Documentation Documentation ) {
		_objDocumentation = Documentation;
		if ( Documentation == null ) {
			return;
		}
		_objDocumentation._setParent( this );
	}


	/**
	 * Returns a new array, so changing it does not touch the list.
	 */
	public Parameter[] getParameter() {
		return (Parameter[])_objParameter.toArray( new Parameter[0] );
	}
	/**
	 * A null or empty array clears the current list in place. A non-empty array replaces the list
	 * with a copy, so a view taken earlier from getParameterList sees a clear but keeps showing
	 * the old items after a replacement. Null entries are stored but get no parent.
	 */
	public void setParameter( Parameter[] Parameter ) {
		if ( ( Parameter == null ) || ( Parameter.length == 0 ) ) {
			_objParameter.clear();
		} else {
			_objParameter = new ArrayList( java.util.Arrays.asList( Parameter ) );
			for ( int i=0; i < Parameter.length; i++ ) {
				if ( Parameter[ i ] == null ) continue;
				Parameter[ i ]._setParent( this );
			}
		}
	}
	public Parameter getParameter( int index ) {
		return (Parameter)_objParameter.get( index );
	}
	/**
	 * Null removes the entry instead of storing it, so later items shift down. With three
	 * parameters, setParameter(1, null) leaves two, and the old index 2 becomes 1. An index
	 * outside the list throws from ArrayList.
	 */
	public void setParameter( int index, Parameter Parameter ) {
		if ( Parameter == null ) {
			this.removeParameter( index );
		} else {
			_objParameter.set( index, Parameter );
			Parameter._setParent( this );
		}
	}
	public int getParameterCount() {
		return _objParameter.size();
	}
	public boolean isNoParameter() {
		return _objParameter.size() == 0;
	}
	/**
	 * The view is read-only and tracks later adds and removes on the current list, but not a
	 * replacement made by setParameter(Parameter[]).
	 */
	public List getParameterList() {
		return Collections.unmodifiableList( _objParameter );
	}
	public boolean addParameter( Parameter Parameter ) {
		if ( Parameter == null ) {
			return false;
		}
		Parameter._setParent( this );
		return _objParameter.add( Parameter );
	}
	/**
	 * Only XmlObject items get this object as parent, but every item is appended as given, nulls
	 * included. A null collection returns false and changes nothing.
	 */
	public boolean addParameter( Collection cParameter ) {
		if ( cParameter == null ) {
			return false;
		}
		Iterator i = cParameter.iterator();
		while ( i.hasNext() ) {
			Object obj = i.next();
			if ( obj == null ) continue;
			if ( obj instanceof XmlObject ) 
				((XmlObject)obj )._setParent( this );
		}
		return _objParameter.addAll( cParameter );
	}
	public Parameter removeParameter( int index ) {
		return (Parameter)_objParameter.remove( index );
	}
	/**
	 * Matches by equals and removes only the first match.
	 */
	public boolean removeParameter( Parameter Parameter ) {
		return _objParameter.remove( Parameter );
	}
	public void clearParameterList() {
		_objParameter.clear();
	}


	/**
	 * The operation accessors follow the same null, index and list-replacement rules as the
	 * parameter accessors above.
	 */
	public Operation[] getOperation() {
		return (Operation[])_objOperation.toArray( new Operation[0] );
	}
	public void setOperation( Operation[] Operation ) {
		if ( ( Operation == null ) || ( Operation.length == 0 ) ) {
			_objOperation.clear();
		} else {
			_objOperation = new ArrayList( java.util.Arrays.asList( Operation ) );
			for ( int i=0; i < Operation.length; i++ ) {
				if ( Operation[ i ] == null ) continue;
				Operation[ i ]._setParent( this );
			}
		}
	}
	public Operation getOperation( int index ) {
		return (Operation)_objOperation.get( index );
	}
	public void setOperation( int index, Operation Operation ) {
		if ( Operation == null ) {
			this.removeOperation( index );
		} else {
			_objOperation.set( index, Operation );
			Operation._setParent( this );
		}
	}
	public int getOperationCount() {
		return _objOperation.size();
	}
	public boolean isNoOperation() {
		return _objOperation.size() == 0;
	}
	public List getOperationList() {
		return Collections.unmodifiableList( _objOperation );
	}
	public boolean addOperation( Operation Operation ) {
		if ( Operation == null ) {
			return false;
		}
		Operation._setParent( this );
		return _objOperation.add( Operation );
	}
	public boolean addOperation( Collection cOperation ) {
		if ( cOperation == null ) {
			return false;
		}
		Iterator i = cOperation.iterator();
		while ( i.hasNext() ) {
			Object obj = i.next();
			if ( obj == null ) continue;
			if ( obj instanceof XmlObject ) 
				((XmlObject)obj )._setParent( this );
		}
		return _objOperation.addAll( cOperation );
	}
	public Operation removeOperation( int index ) {
		return (Operation)_objOperation.remove( index );
	}
	public boolean removeOperation( Operation Operation ) {
		return _objOperation.remove( Operation );
	}
	public void clearOperationList() {
		_objOperation.clear();
	}



  /**
   * Output order is attributes, documentation, parameters, operations, then bottom comments. Input
   * that interleaves the two lists comes back grouped: parameter, operation, parameter is written
   * as parameter, parameter, operation.
   */
  public Element marshal() {

    Element element = new Element( this.get_TagName() );

  
    element.addAttribute( name.marshal() );
    element.addAttribute( type.marshal() );

 
  	if ( this._objDocumentation != null ) {
			element.addComment( this._objDocumentation._marshalCommentList() );
			element.addContent( this._objDocumentation.marshal() );
		}

		Iterator i_Parameter = this._objParameter.iterator();
		while ( i_Parameter.hasNext() ) {
			Parameter xmlObj = (Parameter)i_Parameter.next();
			// Nulls can enter through the array setter or the collection adder, so they are
			// skipped here and in validate.
			if ( xmlObj == null ) continue;
			element.addComment( xmlObj._marshalCommentList() );
			element.addContent( xmlObj.marshal() );
		}

		Iterator i_Operation = this._objOperation.iterator();
		while ( i_Operation.hasNext() ) {
			Operation xmlObj = (Operation)i_Operation.next();
			if ( xmlObj == null ) continue;
			element.addComment( xmlObj._marshalCommentList() );
			element.addContent( xmlObj.marshal() );
		}

		// Comments that followed the last child element when unmarshalled are written after all
		// children.
		element.addComment( this._marshalBottomCommentList() );

    return element;
  }



  /**
   * Uses the given Element to create a Provider
   */
  public static Provider unmarshal( Element element ) {
    // A null element yields null rather than an empty Provider.
    if ( element == null ) {
      return null;
    }

    Provider provider = new Provider();

    if ( provider == null ) {
      return null;
    }

		provider.name.setValue( element.getAttribute( "name" ) );
	  provider.type.setValue( element.getAttribute( "type" ) );

  	// Comments gathered since the previous element go to the next recognised child. The buffer
  	// resets after every element, so comments before an unknown tag are dropped. Input comment A,
  	// documentation, comment B, unknown tag, comment C gives A to documentation, loses B, and
  	// keeps C as a bottom comment.
  	List childObjects = element.getChildObjects();
		Object xmlObj;
		ArrayList comments = null;
		Iterator iterator = childObjects.iterator();
		while ( iterator.hasNext() ) {
			xmlObj = iterator.next();
			if ( xmlObj instanceof Comment ) {
				if ( comments == null )
					comments = new ArrayList( 2 );
				comments.add( xmlObj );
 			} else if ( xmlObj instanceof Element ) {
				Element e = (Element)xmlObj;
				String name = e.getName();

  			// Tags are compared exactly. A repeated documentation tag replaces the earlier one,
  			// while repeated parameter or operation tags are appended in document order.
  			if ( name.equals( Documentation._tagName ) ) {
					Documentation xmlTempDocumentation = Documentation.unmarshal( e );
					provider.setDocumentation( xmlTempDocumentation );
					xmlTempDocumentation._unmarshalCommentList( comments );
				}
  			if ( name.equals( Parameter._tagName ) ) {
					Parameter xmlTempParameter = Parameter.unmarshal( e );
					provider.addParameter( xmlTempParameter );
					xmlTempParameter._unmarshalCommentList( comments );
				}
  			if ( name.equals( Operation._tagName ) ) {
					Operation xmlTempOperation = Operation.unmarshal( e );
					provider.addOperation( xmlTempOperation );
					xmlTempOperation._unmarshalCommentList( comments );
				}
				comments = null;
			}
		}
		// Comments left after the last element become the bottom comments, which is where marshal
		// writes them back.
		provider._unmarshalBottomCommentList( comments );
		return provider;
  }

  /**
   * Checks the children in marshal order. With stopAtFirst it returns as soon as the list holds
   * any error; otherwise it gathers every error. It returns null, not an empty list, when nothing
   * failed.
   */
  public ErrorList validate( boolean stopAtFirst ) {
    ErrorList el = new ErrorList();

  	if ( _objDocumentation != null ) {
			el.add( _objDocumentation.validate( stopAtFirst ) );
			if ( ( stopAtFirst ) && ( el.size() > 0 ) ) {
				return el;
			}
		}
		Iterator i_Parameter = _objParameter.iterator();
		while ( i_Parameter.hasNext() ) {
			Parameter xmlObj = (Parameter)i_Parameter.next();
			if ( xmlObj == null ) continue;
			el.add( xmlObj.validate( stopAtFirst ) );
			if ( ( stopAtFirst ) && ( el.size() > 0 ) ) {
				return el;
			}
		}
		Iterator i_Operation = _objOperation.iterator();
		while ( i_Operation.hasNext() ) {
			Operation xmlObj = (Operation)i_Operation.next();
			if ( xmlObj == null ) continue;
			el.add( xmlObj.validate( stopAtFirst ) );
			if ( ( stopAtFirst ) && ( el.size() > 0 ) ) {
				return el;
			}
		}
    return ( el.size() == 0 ? null : el );
  }

  /**
   * Each non-empty list is added as one entry rather than item by item, so the result holds at
   * most three entries.
   */
  public List _getChildren() {
    List children = new ArrayList();
  	if ( _objDocumentation != null ) {
			children.add( _objDocumentation );
    }
 
  	if ( _objParameter != null && _objParameter.size() > 0 ) {
			children.add( _objParameter );
		}

  	if ( _objOperation != null && _objOperation.size() > 0 ) {
			children.add( _objOperation );
		}
    return children;
  }

	/**
	 * Reads the static field at call time, so marshal uses whatever _tagName currently holds.
	 */
	public String get_TagName() {
		return _tagName;
	}
}
