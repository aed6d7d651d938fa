// Stand-in for the Book entity bean and its container-managed state.
package bookstore.container;

import java.util.Arrays;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The entity's container-managed state, kept in memory, and the container's answers to the
 * EJBObject methods; its BookPOAInvokeHandler hands it both. The ISBN is the primary key and
 * cannot change.
 */
public class BookEntity extends Target {

  private BookHomeServant home;
  private String isbn;
  private String author;
  private String booktitle;
  private Double price;
  private Integer instock;

  BookEntity(BookHomeServant home, String isbn) {
    this.home = home;
    this.isbn = isbn;
  }

  public String getIsbn() {
    return isbn;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getBooktitle() {
    return booktitle;
  }

  public void setBooktitle(String booktitle) {
    this.booktitle = booktitle;
  }

  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public Integer getInstock() {
    return instock;
  }

  public void setInstock(Integer instock) {
    this.instock = instock;
  }

  public Handle getHandle() {
    return new ReferenceHandle(home.container.ior(home.reference(isbn)));
  }

  public EJBHome getEJBHome() {
    return home.container.bookHome;
  }

  public Object getPrimaryKey() {
    return isbn;
  }

  public void remove() throws RemoveException {
    home.remove((Object) isbn);
  }

  /** Identity by key: obj is a Book of this container with the same ISBN. */
  public boolean isIdentical(EJBObject obj) {
    return Arrays.equals(Container.idIn(home.container.books, obj), Container.key(isbn));
  }
}
