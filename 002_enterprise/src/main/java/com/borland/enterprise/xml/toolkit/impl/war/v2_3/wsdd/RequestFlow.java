/*
 * Converts a "requestFlow" XML element to and from an object tree. The tree holds name and type
 * attributes, an optional documentation child, and three ordered lists: parameters, chains and
 * handlers. The typed setters and adders, or unmarshal reading an Element, fill the tree and make
 * this object each child's parent. marshal emits the children grouped by kind, each preceded by
 * its own comments, then any trailing comments. validate visits the children in that same order
 * and can stop at the first failure.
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

public class RequestFlow extends XmlObject {

	/**
	 * Used by marshal through get_TagName and matched by a parent's unmarshal. Being a mutable
	 * static, any assignment to it affects all instances.
	 */
	public static String _tagName = "requestFlow";

  /**
   * Optional CDATA attributes with an empty default; unmarshal replaces their values with the
   * element's attributes.
   */
  public Attribute name = new Attribute( "name", "CDATA", "IMPLIED", "" );
  public Attribute type = new Attribute( "type", "CDATA", "IMPLIED", "" );

	
	/**
	 * Null means no documentation child. Each list below keeps insertion order, which is the order
	 * marshal writes.
	 */
	protected Documentation _objDocumentation;
	protected ArrayList _objParameter = new ArrayList();
	protected ArrayList _objChain = new ArrayList();
	protected ArrayList _objHandler = new ArrayList();


  /**
   * Creates an empty RequestFlow
   */
  public RequestFlow() {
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


	public String getDocumentationText() {
		return ( ( _objDocumentation == null ) ? null : _objDocumentation.getText() );
	}
	/**
	 * Null removes the documentation child entirely. Otherwise it creates the child if needed and
	 * replaces its text, keeping any existing Documentation object.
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
	/**
	 * The field is assigned first, so null simply clears it. Only a non-null child has its parent
	 * set.
	 */
	public void setDocumentation( Documentation Documentation ) {
		_objDocumentation = Documentation;
		if ( Documentation == null ) {
			return;
		}
		_objDocumentation._setParent( this );
	}


	public Parameter[] getParameter() {
		return (Parameter[])_objParameter.toArray( new Parameter[0] );
	}
	/**
	 * A null or empty array clears the list in place. A non-empty array installs a new list copied
	 * from the array, so later edits to the array do not show, and a view from getParameterList
	 * taken before keeps the old contents. Null entries are kept in the list but skipped by
	 * marshal and validate.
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
	 * A null argument removes the item at that index instead, shifting later items down by one. An
	 * out-of-range index throws from ArrayList.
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
	 * Read-only wrapper over whichever list is current when called.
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
	 * Sets the parent on XmlObject items only, then appends every item unchanged, including nulls.
	 * A null collection returns false.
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
	 * Uses equals and removes only the first matching item.
	 */
	public boolean removeParameter( Parameter Parameter ) {
		return _objParameter.remove( Parameter );
	}
	public void clearParameterList() {
		_objParameter.clear();
	}


	/**
	 * The chain accessors mirror the parameter accessors. For example, with chains [a, b, c],
	 * setChain(0, null) leaves [b, c].
	 */
	public Chain[] getChain() {
		return (Chain[])_objChain.toArray( new Chain[0] );
	}
	/**
	 * Replacing the list here means an earlier getChainList view keeps showing the old chains,
	 * while an empty or null array clears in place.
	 */
	public void setChain( Chain[] Chain ) {
		if ( ( Chain == null ) || ( Chain.length == 0 ) ) {
			_objChain.clear();
		} else {
			_objChain = new ArrayList( java.util.Arrays.asList( Chain ) );
			for ( int i=0; i < Chain.length; i++ ) {
				if ( Chain[ i ] == null ) continue;
				Chain[ i ]._setParent( this );
			}
		}
	}
	public Chain getChain( int index ) {
		return (Chain)_objChain.get( index );
	}
	public void setChain( int index, Chain Chain ) {
		if ( Chain == null ) {
			this.removeChain( index );
		} else {
			_objChain.set( index, Chain );
			Chain._setParent( this );
		}
	}
	public int getChainCount() {
		return _objChain.size();
	}
	public boolean isNoChain() {
		return _objChain.size() == 0;
	}
	public List getChainList() {
		return Collections.unmodifiableList( _objChain );
	}
	public boolean addChain( Chain Chain ) {
		if ( Chain == null ) {
			return false;
		}
		Chain._setParent( this );
		return _objChain.add( Chain );
	}
	public boolean addChain( Collection cChain ) {
		if ( cChain == null ) {
			return false;
		}
		Iterator i = cChain.iterator();
		while ( i.hasNext() ) {
			Object obj = i.next();
			if ( obj == null ) continue;
			if ( obj instanceof XmlObject ) 
				((XmlObject)obj )._setParent( this );
		}
		return _objChain.addAll( cChain );
	}
	public Chain removeChain( int index ) {
		return (Chain)_objChain.remove( index );
	}
	public boolean removeChain( Chain Chain ) {
		return _objChain.remove( Chain );
	}
	public void clearChainList() {
		_objChain.clear();
	}


	/**
	 * The handler accessors follow the same rules as the chain and parameter accessors.
	 */
	public Handler[] getHandler() {
		return (Handler[])_objHandler.toArray( new Handler[0] );
	}
	public void setHandler( Handler[] Handler ) {
		if ( ( Handler == null ) || ( Handler.length == 0 ) ) {
			_objHandler.clear();
		} else {
			_objHandler = new ArrayList( java.util.Arrays.asList( Handler ) );
			for ( int i=0; i < Handler.length; i++ ) {
				if ( Handler[ i ] == null ) continue;
				Handler[ i ]._setParent( this );
			}
		}
	}
	public Handler getHandler( int index ) {
		return (Handler)_objHandler.get( index );
	}
	/**
	 * Null deletes the handler at that index rather than leaving a gap.
	 */
	public void setHandler( int index, Handler Handler ) {
		if ( Handler == null ) {
			this.removeHandler( index );
		} else {
			_objHandler.set( index, Handler );
			Handler._setParent( this );
		}
	}
	public int getHandlerCount() {
		return _objHandler.size();
	}
	public boolean isNoHandler() {
		return _objHandler.size() == 0;
	}
	public List getHandlerList() {
		return Collections.unmodifiableList( _objHandler );
	}
	public boolean addHandler( Handler Handler ) {
		if ( Handler == null ) {
			return false;
		}
		Handler._setParent( this );
		return _objHandler.add( Handler );
	}
	public boolean addHandler( Collection cHandler ) {
		if ( cHandler == null ) {
			return false;
		}
		Iterator i = cHandler.iterator();
		while ( i.hasNext() ) {
			Object obj = i.next();
			if ( obj == null ) continue;
			if ( obj instanceof XmlObject ) 
				((XmlObject)obj )._setParent( this );
		}
		return _objHandler.addAll( cHandler );
	}
	public Handler removeHandler( int index ) {
		return (Handler)_objHandler.remove( index );
	}
	public boolean removeHandler( Handler Handler ) {
		return _objHandler.remove( Handler );
	}
	public void clearHandlerList() {
		_objHandler.clear();
	}



  /**
   * Writes attributes, then documentation, then all parameters, all chains and all handlers, then
   * the bottom comments. Input order across kinds is therefore not kept: handler, chain, handler
   * is written as chain, handler, handler.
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
			// Null items can be stored by the array setters and the collection adders, so they are
			// skipped.
			if ( xmlObj == null ) continue;
			element.addComment( xmlObj._marshalCommentList() );
			element.addContent( xmlObj.marshal() );
		}

		Iterator i_Chain = this._objChain.iterator();
		while ( i_Chain.hasNext() ) {
			Chain xmlObj = (Chain)i_Chain.next();
			if ( xmlObj == null ) continue;
			element.addComment( xmlObj._marshalCommentList() );
			element.addContent( xmlObj.marshal() );
		}

		Iterator i_Handler = this._objHandler.iterator();
		while ( i_Handler.hasNext() ) {
			Handler xmlObj = (Handler)i_Handler.next();
			if ( xmlObj == null ) continue;
			element.addComment( xmlObj._marshalCommentList() );
			element.addContent( xmlObj.marshal() );
		}

		// These are the comments that trailed the last child element when the object was read.
		element.addComment( this._marshalBottomCommentList() );

    return element;
  }



  /**
   * Uses the given Element to create a RequestFlow
   */
  public static RequestFlow unmarshal( Element element ) {
    // A null element gives back null, not an empty RequestFlow.
    if ( element == null ) {
      return null;
    }

    RequestFlow requestFlow = new RequestFlow();

    if ( requestFlow == null ) {
      return null;
    }

		// Values are copied exactly as getAttribute returns them.
		requestFlow.name.setValue( element.getAttribute( "name" ) );
	  requestFlow.type.setValue( element.getAttribute( "type" ) );

  	// Comments seen since the last element are buffered and attached to the next recognised child,
  	// and the buffer is cleared after every element. Comments before an unrecognised tag are lost.
  	// Comment X, handler, comment Y, chain gives X to the handler and Y to the chain.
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

  			// Names are compared exactly. A second documentation tag replaces the first, while
  			// parameter, chain and handler tags append in document order.
  			if ( name.equals( Documentation._tagName ) ) {
					Documentation xmlTempDocumentation = Documentation.unmarshal( e );
					requestFlow.setDocumentation( xmlTempDocumentation );
					xmlTempDocumentation._unmarshalCommentList( comments );
				}
  			if ( name.equals( Parameter._tagName ) ) {
					Parameter xmlTempParameter = Parameter.unmarshal( e );
					requestFlow.addParameter( xmlTempParameter );
					xmlTempParameter._unmarshalCommentList( comments );
				}
  			if ( name.equals( Chain._tagName ) ) {
					Chain xmlTempChain = Chain.unmarshal( e );
					requestFlow.addChain( xmlTempChain );
					xmlTempChain._unmarshalCommentList( comments );
				}
  			if ( name.equals( Handler._tagName ) ) {
					Handler xmlTempHandler = Handler.unmarshal( e );
					requestFlow.addHandler( xmlTempHandler );
					xmlTempHandler._unmarshalCommentList( comments );
				}
				comments = null;
			}
		}
		// Any comments still buffered after the last element are kept as bottom comments, matching
		// where marshal places them.
		requestFlow._unmarshalBottomCommentList( comments );
		return requestFlow;
  }

  /**
   * Visits documentation, parameters, chains, then handlers. With stopAtFirst it returns once any
   * error is recorded; otherwise it collects all. It returns null when there are no errors.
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
		// The size guard only avoids iterating an empty list; each chain and handler is checked
		// the same way as a parameter.
		if ( _objChain.size() > 0 ) {
			Iterator i_Chain = _objChain.iterator();
			while ( i_Chain.hasNext() ) {
				Chain xmlObj = (Chain)i_Chain.next();
				if ( xmlObj == null ) continue;
				el.add( xmlObj.validate( stopAtFirst ) );
				if ( ( stopAtFirst ) && ( el.size() > 0 ) ) {
					return el;
				}
			}
		}
		if ( _objHandler.size() > 0 ) {
			Iterator i_Handler = _objHandler.iterator();
			while ( i_Handler.hasNext() ) {
				Handler xmlObj = (Handler)i_Handler.next();
				if ( xmlObj == null ) continue;
				el.add( xmlObj.validate( stopAtFirst ) );
				if ( ( stopAtFirst ) && ( el.size() > 0 ) ) {
					return el;
				}
			}
		}
    return ( el.size() == 0 ? null : el );
  }

  /**
   * Each non-empty list is added whole as a single entry, so the result has at most four entries.
   */
  public List _getChildren() {
    List children = new ArrayList();
  	if ( _objDocumentation != null ) {
			children.add( _objDocumentation );
    }
 
  	if ( _objParameter != null && _objParameter.size() > 0 ) {
			children.add( _objParameter );
		}

  	if ( _objChain != null && _objChain.size() > 0 ) {
			children.add( _objChain );
		}

  	if ( _objHandler != null && _objHandler.size() > 0 ) {
			children.add( _objHandler );
		}
    return children;
  }

	/**
	 * Reads the mutable static field, so marshal always uses its current value.
	 */
	public String get_TagName() {
		return _tagName;
	}
}
