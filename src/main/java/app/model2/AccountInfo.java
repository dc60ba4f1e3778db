/*
 * Mutable holder for an account's name, email, phone and address. Each field starts as an empty
 * string, so getters return non-null until a setter stores null. toString joins decoded label
 * strings with each field value wrapped in single quotes and ends with a closing brace.
 */
package app.model2;

import app.util.strings.concat.StringConcat;
import app.util.text.codec.impl.Crypto;

import com.t.n.StringDecoder;

public class AccountInfo {
    private String name = "";
    private String email = "";
    private String phone = "";
    private String address = "";

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getAddress() {
        return this.address;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return this.phone;
    }

    @Override
    public String toString() {
        // The address, its closing quote and the final brace are passed separately to
        // StringConcat.appendAndBuild rather than appended to the builder here.
        return StringConcat.appendAndBuild(new StringBuilder().append(Crypto.decode(new byte[]{}, 117))
                .append(this.name)
                .append('\'')
                .append(StringDecoder.decode(new byte[]{}, 195))
                .append(this.email)
                .append('\'')
                .append(Crypto.decode(new byte[]{}, 78))
                .append(this.phone).append('\'').append(StringDecoder.decode(new byte[]{}, 176)),
                this.address,
                '\'',
                '}');
    }
}
