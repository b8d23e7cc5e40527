/*
 * Declares one method that supplies a data source object to callers.
 */
package app.datasource;

import S2.o_2;

public interface DataSourceProvider {
    o_2 getDataSource();
}
