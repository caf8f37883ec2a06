/*
 * A plain holder for one payout row, filled through setters and read by PaymentAdapter. amount is
 * kept as text and shown as given, while type is a number the adapter turns into a label.
 */
package com.zenrebex.yocash;

/** One recent payout shown in the wallet's list of payment proofs. */
public class Payment {
    private int id;
    private String name;
    private String photo;
    /**
     * PaymentAdapter gives codes 2 and 3 their own labels and any other value a default label.
     */
    private int type;
    private String amount;
    private String country;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
