/*
 * A text element for welcome-file with an id attribute. TextElement marshals and unmarshals the
 * text, and this class only adds the attribute afterwards.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

public class WelcomeFile extends com.borland.xml.toolkit.TextElement {
    public Attribute id						= new Attribute( "id", "ID", "IMPLIED", "" );

    public WelcomeFile() {
    }

    public WelcomeFile( String value ) {
        super( value );
    }

    public String getId() {
        return id.getValue();
    }

    public void setId( String id ) {
        this.id.setValue( id );
    }

    public Element marshal() {
        Element elem = super.marshal();

        elem.addAttribute( id.marshal() );

        return elem;
    }

    public static WelcomeFile unmarshal( Element element ) {
        WelcomeFile obj = (WelcomeFile) com.borland.xml.toolkit.TextElement.unmarshal( element, new WelcomeFile() );

        // The attribute is read only when TextElement.unmarshal returned an object.
        if( obj != null ) {
            obj.id.setValue( element.getAttribute( "id" ) );
        }

        return obj;
    }

    /**
     * Nothing is checked here, so the method always returns null.
     */
    public ErrorList validate( boolean recurse ) {
        ErrorList el = new ErrorList();

        return el.size() == 0 ? null : el;
    }

    public String get_TagName() {
        return _tagName;
    }

    public static String _tagName = "welcome-file";
}
