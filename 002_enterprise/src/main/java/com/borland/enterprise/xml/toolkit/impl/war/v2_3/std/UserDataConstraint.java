/*
 * Models a user-data-constraint element as an object tree made of an id attribute, an optional
 * Description child and a TransportGuarantee child that validate treats as required. unmarshal
 * builds the object from a toolkit Element, sending each recognised child element to its setter
 * and handing it the comments that came just before it. marshal walks the same fields in a fixed
 * order to rebuild the Element. Every setter that stores a child calls _setParent, so the child
 * points back at this object, and validate reports a missing transport guarantee before delegating
 * to each child that is present.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserDataConstraint extends com.borland.xml.toolkit.XmlObject {
    /**
     * Holds the element's id; marshal writes it out and unmarshal fills it from the source
     * element's "id" attribute.
     */
    public Attribute id						= new Attribute( "id", "ID", "IMPLIED", "" );
    protected Description _objDescription;
    protected TransportGuarantee _objTransportGuarantee;

    public String getId() {
        return id.getValue();
    }

    public void setId( String id ) {
        this.id.setValue( id );
    }

    public String getDescriptionText() {
        return _objDescription == null ? null : _objDescription.getText();
    }

    /**
     * Null removes the description child. Otherwise the existing Description object is reused and
     * only its text changes, so anything else it holds, such as attached comments, is kept.
     */
    public void setDescriptionText( String description ) {
        if( description == null ) {
            _objDescription = null;
            return;
        }
        if( _objDescription == null ) {
            _objDescription = new Description();
        }
        _objDescription.setText( description );
        _objDescription._setParent( this );
    }

    public Description getDescription() {
        return _objDescription;
    }

    /**
     * Stores the given object itself; null clears the child and skips the parent link.
     */
    public void setDescription( Description description ) {
        _objDescription = description;
        if( description == null )
            return;
        description._setParent( this );
    }

    public String getTransportGuaranteeText() {
        return _objTransportGuarantee == null ? null : _objTransportGuarantee.getText();
    }

    public void setTransportGuaranteeText( String transportGuarantee ) {
        if( transportGuarantee == null ) {
            _objTransportGuarantee = null;
            return;
        }
        if( _objTransportGuarantee == null ) {
            _objTransportGuarantee = new TransportGuarantee();
        }
        _objTransportGuarantee.setText( transportGuarantee );
        _objTransportGuarantee._setParent( this );
    }

    public TransportGuarantee getTransportGuarantee() {
        return _objTransportGuarantee;
    }

    public void setTransportGuarantee( TransportGuarantee transportGuarantee ) {
        _objTransportGuarantee = transportGuarantee;
        if( transportGuarantee == null )
            return;
        transportGuarantee._setParent( this );
    }

    /**
     * Output order is fixed: id attribute, description, transport guarantee, then this object's
     * trailing comments. Each child's own comments are written just before that child.
     */
    public Element marshal() {
        Element elem = new Element( this.get_TagName() );

        elem.addAttribute( id.marshal() );

        if( _objDescription != null ) {
            elem.addComment( _objDescription._marshalCommentList() );
            elem.addContent( _objDescription.marshal() );
        }

        if( _objTransportGuarantee != null ) {
            elem.addComment( _objTransportGuarantee._marshalCommentList() );
            elem.addContent( _objTransportGuarantee.marshal() );
        }

        elem.addComment( _marshalBottomCommentList() );
        return elem;
    }

    public static UserDataConstraint unmarshal( Element element ) {
        if( element == null )
            return null;
        UserDataConstraint obj = new UserDataConstraint();

        if( obj != null ) {
            obj.id.setValue( element.getAttribute( "id" ) );
        }

        // Comments are collected until the next element arrives and are then given to that
        // element. For children [comment A, description, comment B], A goes to the description and
        // B is kept as a bottom comment.
        Iterator iter = element.getChildObjects().iterator();
        Object child;
        ArrayList commentList = null;
        Element child_elem;
        String child_name;
        while( iter.hasNext() ) {
            child = iter.next();
            if( child instanceof Comment ) {
                if( commentList == null )
                    commentList = new ArrayList( 2 );
                commentList.add( child );
            } else if( child instanceof Element ) {
                child_elem = (Element) child;
                child_name = child_elem.getName();
                if( child_name.equals( Description._tagName ) ) {
                    Description child_obj = Description.unmarshal( child_elem );
                    obj.setDescription( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                if( child_name.equals( TransportGuarantee._tagName ) ) {
                    TransportGuarantee child_obj = TransportGuarantee.unmarshal( child_elem );
                    obj.setTransportGuarantee( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                // Reset after any element, recognised or not, so comments that come before an
                // element with another name are not kept.
                commentList = null;
            }
        }

        obj._unmarshalBottomCommentList( commentList );
        return obj;
    }

    /**
     * With recurse true, checking stops at the first error; with recurse false every problem is
     * gathered. Returns null rather than an empty list when nothing is wrong.
     */
    public ErrorList validate( boolean recurse ) {
        ErrorList el = new ErrorList();

        if( _objDescription != null ) {
            el.add( _objDescription.validate( recurse ) );
            if( recurse && el.size() > 0 )
                return el;
        }

        if( _objTransportGuarantee != null ) {
            el.add( _objTransportGuarantee.validate( recurse ) );
        } else {
            // A missing transport guarantee is reported as an ElementError naming the
            // TransportGuarantee class, which is looked up once and cached in
            // transportGuaranteeClass.
            el.add( new ElementError( this,
                    transportGuaranteeClass == null ? (
                            transportGuaranteeClass = classForName( "com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee" ) ) :
                            transportGuaranteeClass
            ) );
        }
        if( recurse && el.size() > 0 )
            return el;

        return el.size() == 0 ? null : el;
    }

    /**
     * Lists only the children that are present, description first.
     */
    public java.util.List _getChildren() {
        List res = new ArrayList();
        if( _objDescription != null )
            res.add( _objDescription );
        if( _objTransportGuarantee != null )
            res.add( _objTransportGuarantee );
        return res;
    }

    public String get_TagName() {
        return _tagName;
    }

    public static String _tagName = "user-data-constraint";
    static Class transportGuaranteeClass;

    /**
     * Turns a failed class lookup into NoClassDefFoundError, an Error, so validate declares no
     * checked exception.
     */
    static Class classForName( String s ) {
        try {
            return Class.forName( s );
        } catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
