/*
 * Holds a chain element as an object, with its name and type attributes, an optional Documentation
 * child and ordered lists of Parameter and Handler children, and converts it to and from the
 * toolkit's Element tree. unmarshal builds a new instance by sending each child element, chosen by
 * tag name, to setDocumentation, addParameter or addHandler. marshal writes the same pieces back
 * out in a fixed order. Every method that stores a non-null child also calls _setParent(this), so
 * the child points back at this object. validate walks the same children and merges their error
 * lists.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.XmlObject;

/**
 * Binding for the <code>&lt;chain&gt;</code> element.
 */
public class Chain extends XmlObject
{
    /**
     * Returned by get_TagName, so marshal names the output element with it, and compared against
     * child tag names by FaultFlow.unmarshal to pick out chain children.
     */
    static public String _tagName = "chain" ;
    /**
     * In DTD terms an optional character-data attribute; getName and setName read and write its
     * value, and unmarshal copies it from the source element's name attribute.
     */
    public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "")  ;
    public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "")  ;
    /**
     * Null means there is no documentation child, and marshal, validate and _getChildren then skip
     * it.
     */
    protected Documentation _objDocumentation = null ;
    /**
     * Parameter children in document order. The array setter and the collection adder can leave
     * null entries here, and marshal and validate skip them.
     */
    protected java.util.ArrayList/*Parameter*/ _objParameter = new java.util.ArrayList/*Parameter*/() ;
    protected java.util.ArrayList/*Handler*/ _objHandler = new java.util.ArrayList/*Handler*/() ;

    public String getName()
    {
        return (String)name.getValue();
    }
    
    public void setName(String inStr)
    {
        this.name.setValue(inStr);
    }
    
    public String getType()
    {
        return (String)type.getValue();
    }
    
    public void setType(String inStr)
    {
        this.type.setValue(inStr);
    }
    
    /**
     * Used to get the text of the Documentation object.
     */
    public String getDocumentationText()
    {
        return (_objDocumentation == null) ? null : _objDocumentation.getText() ;
    }
    
    /**
     * Used to set the text node of the Documentation object.
     * A null text removes the Documentation object.
     */
    public void setDocumentationText( String txt )
    {
        if ( txt == null )
        {
            _objDocumentation = null ;
            return ;
        }
        // Reuses an existing Documentation so that only its text changes, and otherwise creates
        // one; the parent link is set in either case.
        if ( _objDocumentation == null )
        {
            _objDocumentation = new Documentation() ;
        }
        _objDocumentation.setText(txt) ;
        _objDocumentation._setParent(this);
    }
    
    public Documentation getDocumentation()
    {
        return _objDocumentation ;
    }
    
    public void setDocumentation( Documentation inst )
    {
        // Assigned before the null check, so passing null removes the documentation child.
        _objDocumentation = inst ;
        if ( inst == null )
        {
            return ;
        }
        inst._setParent(this);
    }

    public Parameter[] getParameter()
    {
        // Copies into a fresh array, so changing the returned array doesn't change this object.
        return (Parameter[])(_objParameter.toArray( new Parameter[0] )) ;
    }
    
    public void setParameter( Parameter[] obj )
    {
        // Null or empty clears the current list in place. A non-empty array instead replaces the
        // list with a new one copied from it, so a view taken earlier from getParameterList keeps
        // showing the old list.
        if ( obj == null || obj.length == 0 )
        {
            _objParameter.clear() ;
        } else {
            _objParameter = new java.util.ArrayList/*Parameter*/( java.util.Arrays.asList( obj ) ) ;
            for ( int i = 0 ; i < obj.length ; i ++ )
            {
                // Null entries stay in the list but get no parent link.
                if ( obj[i] != null )
                {
                    obj[i]._setParent(this);
                }
            }
        }
    }
    
    public Parameter getParameter( int idx )
    {
        return (Parameter)_objParameter.get( idx ) ;
    }
    
    public void setParameter( int idx, Parameter obj )
    {
        // A null replacement removes the entry instead, which shifts later parameters down by one.
        // For example, with three parameters, setParameter(0, null) leaves two, at indices 0 and
        // 1.
        if ( obj == null )
        {
            removeParameter( idx ) ;
        } else {
            // ArrayList.set only replaces, so idx must be between 0 and size-1; this cannot
            // append.
            _objParameter.set( idx, obj ) ;
            obj._setParent(this);
        }
    }
    
    public int getParameterCount( )
    {
        return _objParameter.size() ;
    }
    
    public boolean isNoParameter()
    {
        return ( _objParameter.size() == 0 ) ;
    }
    
    public java.util.List/*Parameter*/ getParameterList()
    {
        // Read-only view backed by the live list, so later adds and removes show through it.
        return java.util.Collections.unmodifiableList(_objParameter);
    }
    
    public boolean addParameter( Parameter obj )
    {
        // Refuses null with false, so single adds never put a null into the list.
        if ( obj == null )
        {
            return false;
        }
        obj._setParent(this) ;
        return _objParameter.add( obj ) ;
    }
    
    public boolean addParameter( java.util.Collection c )
    {
        if ( c == null )
        {
            return false;
        }
        Object curr ;
        for ( java.util.Iterator it = c.iterator() ; it.hasNext() ; )
        {
            curr = it.next() ;
            // Only XmlObject elements get a parent link, but addAll below still adds every
            // element, nulls and other types included; getParameter(int) and marshal cast each
            // entry to Parameter.
            if ( curr == null || !(curr instanceof XmlObject) )
            {
                continue ;
            }
            ((XmlObject)curr)._setParent(this) ;
        }
        return _objParameter.addAll( c ) ;
    }

    public Parameter removeParameter( int idx )
    {
        return (Parameter)_objParameter.remove( idx ) ;
    }
    
    public boolean removeParameter( Parameter obj )
    {
        // Matches by equals and removes only the first equal entry.
        return _objParameter.remove( obj ) ;
    }
    
    public void clearParameterList()
    {
        _objParameter.clear() ;
    }
    public Handler[] getHandler()
    {
        return (Handler[])(_objHandler.toArray( new Handler[0] )) ;
    }
    
    public void setHandler( Handler[] obj )
    {
        // Same rule as setParameter(Parameter[]): an empty or null array clears the list in place,
        // while a non-empty one swaps in a new list.
        if ( obj == null || obj.length == 0 )
        {
            _objHandler.clear() ;
        } else {
            _objHandler = new java.util.ArrayList/*Handler*/( java.util.Arrays.asList( obj ) ) ;
            for ( int i = 0 ; i < obj.length ; i ++ )
            {
                if ( obj[i] != null )
                {
                    obj[i]._setParent(this);
                }
            }
        }
    }
    
    public Handler getHandler( int idx )
    {
        return (Handler)_objHandler.get( idx ) ;
    }
    
    public void setHandler( int idx, Handler obj )
    {
        // Null removes the handler at idx, which shifts later handlers down by one.
        if ( obj == null )
        {
            removeHandler( idx ) ;
        } else {
            _objHandler.set( idx, obj ) ;
            obj._setParent(this);
        }
    }
    
    public int getHandlerCount( )
    {
        return _objHandler.size() ;
    }
    
    public boolean isNoHandler()
    {
        return ( _objHandler.size() == 0 ) ;
    }
    
    public java.util.List/*Handler*/ getHandlerList()
    {
        return java.util.Collections.unmodifiableList(_objHandler);
    }
    
    public boolean addHandler( Handler obj )
    {
        if ( obj == null )
        {
            return false;
        }
        obj._setParent(this) ;
        return _objHandler.add( obj ) ;
    }
    
    public boolean addHandler( java.util.Collection c )
    {
        if ( c == null )
        {
            return false;
        }
        Object curr ;
        for ( java.util.Iterator it = c.iterator() ; it.hasNext() ; )
        {
            curr = it.next() ;
            // As with parameters, only XmlObject elements get a parent link, but the whole
            // collection is added.
            if ( curr == null || !(curr instanceof XmlObject) )
            {
                continue ;
            }
            ((XmlObject)curr)._setParent(this) ;
        }
        return _objHandler.addAll( c ) ;
    }

    public Handler removeHandler( int idx )
    {
        return (Handler)_objHandler.remove( idx ) ;
    }
    
    public boolean removeHandler( Handler obj )
    {
        return _objHandler.remove( obj ) ;
    }
    
    public void clearHandlerList()
    {
        _objHandler.clear() ;
    }

    public com.borland.xml.toolkit.Element marshal()
    {
        // Takes the name from get_TagName rather than reading _tagName directly.
        com.borland.xml.toolkit.Element elem = new com.borland.xml.toolkit.Element( get_TagName() ) ;
        elem.addAttribute( name.marshal( )) ;
        elem.addAttribute( type.marshal( )) ;
        // Children are always written in the order documentation, then parameters, then handlers,
        // whatever their order in the source element. Each child's saved comments are written just
        // before it.
        if ( _objDocumentation != null )
        {
            elem.addComment( _objDocumentation._marshalCommentList() ) ;
            elem.addContent( _objDocumentation.marshal() ) ; 
        }
        Parameter curr ;
        for ( java.util.Iterator it = _objParameter.iterator() ; it.hasNext() ; )
        {
            curr = (Parameter)it.next() ;
            // Skips null entries, which only the array setter and the collection adder can
            // introduce.
            if ( curr != null )
            {
                elem.addComment( curr._marshalCommentList() ) ;
                elem.addContent( curr.marshal() ) ; 
            }
        }
        Handler curr1 ;
        for ( java.util.Iterator it1 = _objHandler.iterator() ; it1.hasNext() ; )
        {
            curr1 = (Handler)it1.next() ;
            if ( curr1 != null )
            {
                elem.addComment( curr1._marshalCommentList() ) ;
                elem.addContent( curr1.marshal() ) ; 
            }
        }
        // Comments that followed the last child element in the source are written at the end.
        elem.addComment(_marshalBottomCommentList());
        return elem ;
    }
    
    public static Chain unmarshal( com.borland.xml.toolkit.Element elem )
    {
        if ( elem == null )
        {
            return null ;
        }
        Chain obj = new Chain() ;
        if ( obj != null )
        {
            obj.name.setValue(elem.getAttribute( "name")) ;
            obj.type.setValue(elem.getAttribute( "type")) ;
        }
        Object currChild ;
        com.borland.xml.toolkit.Element subElem ;
        // Collects the comments seen since the previous child element; they attach to the next
        // matched child, and then the list is reset.
        java.util.List commentList = null ;
        for ( java.util.Iterator it = elem.getChildObjects().iterator() ; it.hasNext() ; )
        {
            currChild = it.next() ;
            if (currChild instanceof com.borland.xml.toolkit.Comment)
            {
                if (commentList == null) {
                    commentList = new java.util.ArrayList(2) ;
                }
                commentList.add(currChild) ;
                continue ;
            }
            // Text and other non-element children are skipped without resetting the pending
            // comments.
            if ( !(currChild instanceof com.borland.xml.toolkit.Element) )
            {
                continue ;
            }
            subElem = (com.borland.xml.toolkit.Element)currChild ;
            String subTagName = subElem.getName() ;
            // The tag names compared here differ, so at most one branch runs. A second
            // documentation element replaces the first through setDocumentation.
            if ( subTagName.equals(Documentation._tagName))
            {
                Documentation data = Documentation.unmarshal(subElem) ;
                obj.setDocumentation(data) ;
                data._unmarshalCommentList(commentList);
            }
            if ( subTagName.equals(Parameter._tagName))
            {
                Parameter data = Parameter.unmarshal(subElem) ;
                obj.addParameter(data) ;
                data._unmarshalCommentList(commentList);
            }
            if ( subTagName.equals(Handler._tagName))
            {
                Handler data = Handler.unmarshal(subElem) ;
                obj.addHandler(data) ;
                data._unmarshalCommentList(commentList);
            }
            // Reset after every element, including unmatched ones, so comments before an unknown
            // tag are dropped.
            commentList = null ;
        }
        // Comments left after the last element become this object's bottom comments, which marshal
        // writes last. For example, the children comment A, parameter, comment B give A to the
        // parameter and leave B as a bottom comment.
        obj._unmarshalBottomCommentList(commentList);
        return obj ;
    }
    
    /**
     * Returns null when no errors were found.
     */
    public com.borland.xml.toolkit.ErrorList validate( boolean stopOnFirstError )
    {
        // Checks children in marshal order. With stopOnFirstError, the method returns right after
        // the first child whose result leaves errs non-empty.
        com.borland.xml.toolkit.ErrorList errs = new com.borland.xml.toolkit.ErrorList() ;
        if ( _objDocumentation != null )
        {
            errs.add(_objDocumentation.validate(stopOnFirstError)) ;
            if ( stopOnFirstError && errs.size() > 0 )
            {
                return errs ;
            }
        }
        Parameter curr ;
        for ( java.util.Iterator it = _objParameter.iterator() ; it.hasNext() ; )
        {
            curr = (Parameter)it.next() ;
            if ( curr == null )
            {
                continue ;
            }
            errs.add(curr.validate(stopOnFirstError)) ;
            if ( stopOnFirstError && errs.size() > 0 )
            {
                return errs ;
            }
        }    
        Handler curr1 ;
        for ( java.util.Iterator it1 = _objHandler.iterator() ; it1.hasNext() ; )
        {
            curr1 = (Handler)it1.next() ;
            if ( curr1 == null )
            {
                continue ;
            }
            errs.add(curr1.validate(stopOnFirstError)) ;
            if ( stopOnFirstError && errs.size() > 0 )
            {
                return errs ;
            }
        }    
        // An empty list is turned into null, as the javadoc promises, so callers test for null
        // rather than size.
        return ( errs.size() == 0 ) ?  null: errs ;
    }
    
    public java.util.List/*Object*/ _getChildren()
    {
        // Adds the Documentation object itself, but each non-empty child list as one entry (the
        // list, not its elements), in the order documentation, parameters, handlers; empty lists
        // are left out.
        java.util.List/*Object*/ lst = new java.util.ArrayList();
        if ( _objDocumentation != null )
        {
            lst.add(_objDocumentation);
        }
        if (( _objParameter != null ) && ( _objParameter.size() > 0 ))
        {
            lst.add(_objParameter) ;
        }
        if (( _objHandler != null ) && ( _objHandler.size() > 0 ))
        {
            lst.add(_objHandler) ;
        }
        return lst ;
    }
    public String get_TagName()
    {
        return _tagName ;
    }
}
