// Stand-in for the EJB container's EJBMetaData.
package bookstore.container;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

/**
 * The home (through its handle), the home, remote and primary key classes, and the kind of bean.
 */
public class MetaData implements EJBMetaData, Serializable {

  private ReferenceHandle home;
  private Class homeInterface;
  private Class remoteInterface;
  private Class primaryKey;
  private boolean session;
  private boolean stateless;

  MetaData(ReferenceHandle home, Class homeInterface, Class remoteInterface, Class primaryKey,
      boolean session, boolean stateless) {
    this.home = home;
    this.homeInterface = homeInterface;
    this.remoteInterface = remoteInterface;
    this.primaryKey = primaryKey;
    this.session = session;
    this.stateless = stateless;
  }

  public EJBHome getEJBHome() {
    return home.getEJBHome();
  }

  public Class getHomeInterfaceClass() {
    return homeInterface;
  }

  public Class getRemoteInterfaceClass() {
    return remoteInterface;
  }

  public Class getPrimaryKeyClass() {
    return primaryKey;
  }

  public boolean isSession() {
    return session;
  }

  public boolean isStatelessSession() {
    return stateless;
  }
}
