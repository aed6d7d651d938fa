/*
 * Overrides the four icon accessors so that their storage depends on the descriptor version. When
 * isJ2EE_1_4() holds, the calls go to the inherited implementations; otherwise the filename is
 * read or written as the text of a direct "small-icon" or "large-icon" child.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICommonDescriptor;

public class JndiEnvironmentRefsParentEjb extends JndiEnvironmentRefsParent implements ICommonDescriptor {
    public String getSmallIconFilename() {
        if (isJ2EE_1_4()) {
            return super.getSmallIconFilename();
        } else {
            return getText("small-icon");
        }
    }

    public void setSmallIconFilename(String value) {
        if (isJ2EE_1_4()) {
            super.setSmallIconFilename(value);
        } else {
            setText("small-icon", value);
        }
    }

    public String getLargeIconFilename() {
        if (isJ2EE_1_4()) {
            return super.getLargeIconFilename();
        } else {
            return getText("large-icon");
        }
    }

    public void setLargeIconFilename(String value) {
        if (isJ2EE_1_4()) {
            super.setLargeIconFilename(value);
        } else {
            setText("large-icon", value);
        }
    }
}
