/*
 * Web module view that keeps both its URI and its context root beneath a "web" path on the
 * delegate.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEarWebModule;

class EarWebModule extends EarModule implements IEarWebModule {

    public EarWebModule(SuperBase delegate) {
        super(delegate);
    }

// get 
    public String getUri() {
        // Unlike the other module kinds, the URI sits at the nested path "web/web-uri".
        return m_delegate.getText("web/web-uri");
    }

// set 
    public void setUri(String val) {
        m_delegate.setText("web/web-uri", val);
    }

// get 
    public String getWebContextRoot() {
        return m_delegate.getText("web/context-root");
    }

// set 
    public void setWebContextRoot(String val) {
        m_delegate.setText("web/context-root", val);
    }
}
