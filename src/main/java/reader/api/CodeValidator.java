/*
 * Reader capability that tests a string code and answers true or false.
 */
package reader.api;

public interface CodeValidator extends BaseDeviceApi {

    boolean isValidCode(String code);
}
