/* Stand-in for the framework.core library that this project builds against; no registry serves it. */
package framework.core.message.header;

import framework.core.field.codec.Field;

/** Header of a message; implemented by the library's caller. */
public interface Header extends Field {
}
