/*
 * Carries one order's state (identifiers, type, amounts, dates, server and terminal, view and
 * prompt flags, selections and discounts) and converts it to and from a MappingFactory map. read
 * calls the superclass first and write starts from the superclass map, so inherited keys stay
 * alongside these. Nine amounts are primitive longs, and six of them also have boxed Cash and
 * Credit variants that may stay null. Selections and discounts are nested lists of maps, each
 * element built by mf.create on read or produced by the element's own write. The customer flag is
 * only set from the presence of a customer key on read and is never written.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class Order extends MappableAdapter {
    protected String remoteId;
    protected String name;
    protected String iconUrl;
    protected int type;
    protected String typeLabel;
    /**
     * Combined amount as a primitive; its Cash and Credit variants below are boxed so each can
     * hold null when no separate figure exists.
     */
    protected long subTotal;
    protected Long subTotalCash;
    protected Long subTotalCredit;
    protected long discount;
    protected Long discountCash;
    protected Long discountCredit;
    /**
     * tip, gratuityPaid and paid have no Cash or Credit variants.
     */
    protected long tip;
    protected long gratuity;
    protected Long gratuityCash;
    protected Long gratuityCredit;
    protected long gratuityPaid;
    protected long tax;
    protected Long taxCash;
    protected Long taxCredit;
    protected long paid;
    protected long total;
    protected Long totalCash;
    protected Long totalCredit;
    protected long balanceDue;
    protected Long balanceDueCash;
    protected Long balanceDueCredit;
    protected int paymentCount;
    protected Date dateCreated;
    protected Date requested;
    protected String server;
    protected String terminal;
    protected boolean seatView;
    protected boolean courseView;
    protected boolean fireHold;
    /**
     * Null until read finds a selections key or setSelections is called; write emits nothing for a
     * null or empty list.
     */
    protected ArrayList<Selection> selections;
    protected ArrayList<Discount> discounts;
    /**
     * Read sets this to true when any customer value is present and never sets it to false; write
     * emits no customer key.
     */
    protected boolean customer;
    protected boolean promptForName;
    protected boolean promptForSeats;
    protected boolean showTotalButton;
    protected boolean quickSale;
    protected boolean updated;
    protected boolean newOrder;
    /**
     * Read through isBumped() and set through setIsBumped; the map key is also isBumped.
     */
    protected boolean isBumped;
    protected boolean wasBumped;
    /**
     * Boxed, so it can hold null.
     */
    protected Long kvdId;
    
    @Override
    public void read(MappingFactory mf, Map map) throws Exception {
        super.read(mf, map);
        setRemoteId(mf.getString(map, "remoteId"));
        setName(mf.getString(map, "name"));
        setIconUrl(mf.getString(map, "iconUrl"));
        // type takes an int, so a null from getInteger would throw on unboxing; the same holds for
        // paymentCount, and for the primitive long amounts if getLong yields null.
        setType(mf.getInteger(map, "type"));
        setTypeLabel(mf.getString(map, "typeLabel"));
        setSubTotal(mf.getLong(map, "subTotal"));
        // The Cash and Credit setters take Long, so a null from getLong is stored as null.
        setSubTotalCash(mf.getLong(map, "subTotalCash"));
        setSubTotalCredit(mf.getLong(map, "subTotalCredit"));
        setDiscount(mf.getLong(map, "discount"));
        setDiscountCash(mf.getLong(map, "discountCash"));
        setDiscountCredit(mf.getLong(map, "discountCredit"));
        setTip(mf.getLong(map, "tip"));
        setGratuity(mf.getLong(map, "gratuity"));
        setGratuityPaid(mf.getLong(map, "gratuityPaid"));
        setGratuityCash(mf.getLong(map, "gratuityCash"));
        setGratuityCredit(mf.getLong(map, "gratuityCredit"));
        setTax(mf.getLong(map, "tax"));
        setTaxCash(mf.getLong(map, "taxCash"));
        setTaxCredit(mf.getLong(map, "taxCredit"));
        setPaid(mf.getLong(map, "paid"));
        setTotal(mf.getLong(map, "total"));
        setTotalCash(mf.getLong(map, "totalCash"));
        setTotalCredit(mf.getLong(map, "totalCredit"));
        setBalanceDue(mf.getLong(map, "balanceDue"));
        setBalanceDueCash(mf.getLong(map, "balanceDueCash"));
        setBalanceDueCredit(mf.getLong(map, "balanceDueCredit"));
        setPaymentCount(mf.getInteger(map, "paymentCount"));
        setSeatView(mf.getBoolean(map, "seatView"));
        setCourseView(mf.getBoolean(map, "courseView"));
        setFireHold(mf.getBoolean(map, "fireHold"));
        setDateCreated(mf.getDate(map, "dateCreated"));
        setRequested(mf.getDate(map, "requested"));
        setServer(mf.getString(map, "server"));
        setTerminal(mf.getString(map, "terminal"));
        setPromptForName(mf.getBoolean(map, "promptForName"));
        setPromptForSeats(mf.getBoolean(map, "promptForSeats"));
        setShowTotalButton(mf.getBoolean(map, "showTotalButton"));
        setQuickSale(mf.getBoolean(map, "quickSale"));
        setUpdated(mf.getBoolean(map, "updated"));
        setNewOrder(mf.getBoolean(map, "newOrder"));
        setIsBumped(mf.getBoolean(map, "isBumped"));
        setWasBumped(mf.getBoolean(map, "wasBumped"));
        setKvdId(mf.getLong(map, "kvdId"));
        // The value must be an ArrayList whose elements are maps, or the casts throw
        // ClassCastException. A fresh list replaces any earlier selections, keeping element order,
        // so two element maps give a two-item list in the same order; an empty list here gives an
        // empty, non-null field.
        if(map.get("selections") != null) {
            ArrayList<Selection> s = new ArrayList<Selection>();
            for(Object i : (ArrayList)map.get("selections")) {
                s.add(mf.create(Selection.class, (Map)i));
            }
            setSelections(s);
        }
        // Follows the same rules as selections but builds Discount objects.
        if(map.get("discounts") != null) {
            ArrayList<Discount> d = new ArrayList<Discount>();
            for(Object i : (ArrayList)map.get("discounts")) {
                d.add(mf.create(Discount.class, (Map)i));
            }
            setDiscounts(d);
        }
        // Only the presence of a non-null value matters, and its content is never read. An absent
        // key leaves customer unchanged, so a reused Order keeps an earlier true.
        if(map.get("customer") != null) {
            setCustomer(true);
        }
    }

    @Override
    public Map write(MappingFactory mf, boolean deep) {
        Map map = super.write(mf, deep);
        mf.put(map, "remoteId", getRemoteId());
        mf.put(map, "name", getName());
        mf.put(map, "iconUrl", getIconUrl());
        mf.put(map, "type", getType());
        mf.put(map, "typeLabel", getTypeLabel());
        mf.put(map, "subTotal", getSubTotal());
        // The boxed variants are passed to mf.put as they are, nulls included.
        mf.put(map, "subTotalCash", getSubTotalCash());
        mf.put(map, "subTotalCredit", getSubTotalCredit());
        mf.put(map, "discount", getDiscount());
        mf.put(map, "discountCash", getDiscountCash());
        mf.put(map, "discountCredit", getDiscountCredit());
        mf.put(map, "tip", getTip());
        mf.put(map, "gratuity", getGratuity());
        mf.put(map, "gratuityCash", getGratuityCash());
        mf.put(map, "gratuityCredit", getGratuityCredit());
        mf.put(map, "gratuityPaid", getGratuityPaid());
        mf.put(map, "tax", getTax());
        mf.put(map, "taxCash", getTaxCash());
        mf.put(map, "taxCredit", getTaxCredit());
        mf.put(map, "paid", getPaid());
        mf.put(map, "total", getTotal());
        mf.put(map, "totalCash", getTotalCash());
        mf.put(map, "totalCredit", getTotalCredit());
        mf.put(map, "balanceDue", getBalanceDue());
        mf.put(map, "balanceDueCash", getBalanceDueCash());
        mf.put(map, "balanceDueCredit", getBalanceDueCredit());
        mf.put(map, "paymentCount", getPaymentCount());
        mf.put(map, "dateCreated", getDateCreated());
        mf.put(map, "requested", getRequested());
        mf.put(map, "server", getServer());
        mf.put(map, "terminal", getTerminal());
        mf.put(map, "seatView", isSeatView());
        mf.put(map, "courseView", isCourseView());
        mf.put(map, "fireHold", isFireHold());
        mf.put(map, "promptForName", isPromptForName());
        mf.put(map, "promptForSeats", isPromptForSeats());
        mf.put(map, "showTotalButton", isShowTotalButton());
        mf.put(map, "quickSale", isQuickSale());
        mf.put(map, "updated", isUpdated());
        mf.put(map, "newOrder", isNewOrder());
        // isBumped() and wasBumped() are the getters for these two flags; their keys match the
        // ones read uses.
        mf.put(map, "isBumped", isBumped());
        mf.put(map, "wasBumped", wasBumped());
        mf.put(map, "kvdId", getKvdId());
        // A null or empty list writes no key, so reading the map back leaves selections untouched
        // rather than emptying them. The list goes into the map before it is filled; the map holds
        // that same list object, so the elements added in the loop appear there. Each element is
        // written with the same deep flag.
        if(selections != null && !selections.isEmpty()) {
            ArrayList s = new ArrayList();
            map.put("selections", s);
            for(Selection i : selections) {
                s.add(i.write(mf, deep));
            }
        }
        // Discounts follow the same rules as selections.
        if(discounts != null && !discounts.isEmpty()) {
            ArrayList d = new ArrayList();
            map.put("discounts", d);
            for(Discount i : discounts) {
                d.add(i.write(mf, deep));
            }
        }
        return map;
    }
    
    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public long getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(long subTotal) {
        this.subTotal = subTotal;
    }

    public Long getSubTotalCash() {
        return subTotalCash;
    }

    public void setSubTotalCash(Long subTotalCash) {
        this.subTotalCash = subTotalCash;
    }

    public Long getSubTotalCredit() {
        return subTotalCredit;
    }

    public void setSubTotalCredit(Long subTotalCredit) {
        this.subTotalCredit = subTotalCredit;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public Long getDiscountCash() {
        return discountCash;
    }

    public void setDiscountCash(Long discountCash) {
        this.discountCash = discountCash;
    }

    public Long getDiscountCredit() {
        return discountCredit;
    }

    public void setDiscountCredit(Long discountCredit) {
        this.discountCredit = discountCredit;
    }

    public long getTip() {
        return tip;
    }

    public void setTip(long tip) {
        this.tip = tip;
    }

    public long getGratuity() {
        return gratuity;
    }

    public void setGratuity(long gratuity) {
        this.gratuity = gratuity;
    }

    public Long getGratuityCash() {
        return gratuityCash;
    }

    public void setGratuityCash(Long gratuityCash) {
        this.gratuityCash = gratuityCash;
    }

    public Long getGratuityCredit() {
        return gratuityCredit;
    }

    public void setGratuityCredit(Long gratuityCredit) {
        this.gratuityCredit = gratuityCredit;
    }

    public long getGratuityPaid() {
        return gratuityPaid;
    }

    public void setGratuityPaid(long gratuityPaid) {
        this.gratuityPaid = gratuityPaid;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    public Long getTaxCash() {
        return taxCash;
    }

    public void setTaxCash(Long taxCash) {
        this.taxCash = taxCash;
    }

    public Long getTaxCredit() {
        return taxCredit;
    }

    public void setTaxCredit(Long taxCredit) {
        this.taxCredit = taxCredit;
    }

    public long getPaid() {
        return paid;
    }

    public void setPaid(long paid) {
        this.paid = paid;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public Long getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(Long totalCash) {
        this.totalCash = totalCash;
    }

    public Long getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(Long totalCredit) {
        this.totalCredit = totalCredit;
    }

    public long getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(long balanceDue) {
        this.balanceDue = balanceDue;
    }

    public Long getBalanceDueCash() {
        return balanceDueCash;
    }

    public void setBalanceDueCash(Long balanceDueCash) {
        this.balanceDueCash = balanceDueCash;
    }

    public Long getBalanceDueCredit() {
        return balanceDueCredit;
    }

    public void setBalanceDueCredit(Long balanceDueCredit) {
        this.balanceDueCredit = balanceDueCredit;
    }

    public int getPaymentCount() {
        return paymentCount;
    }

    public void setPaymentCount(int paymentCount) {
        this.paymentCount = paymentCount;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getRequested() {
        return requested;
    }

    public void setRequested(Date requested) {
        this.requested = requested;
    }
    
    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
    
    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public boolean isSeatView() {
        return seatView;
    }

    public void setSeatView(boolean seatView) {
        this.seatView = seatView;
    }

    public boolean isCourseView() {
        return courseView;
    }

    public void setCourseView(boolean courseView) {
        this.courseView = courseView;
    }

    public boolean isFireHold() {
        return fireHold;
    }

    public void setFireHold(boolean fireHold) {
        this.fireHold = fireHold;
    }
    
    /**
     * Returns the stored list itself, so changes made through it alter this order.
     */
    public ArrayList<Selection> getSelections() {
        return selections;
    }

    /**
     * Stores the given reference without copying; read passes it a freshly built list.
     */
    public void setSelections(ArrayList<Selection> selections) {
        this.selections = selections;
    }

    public ArrayList<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(ArrayList<Discount> discounts) {
        this.discounts = discounts;
    }

    /**
     * True once a read map carried a customer value or setCustomer(true) was called, and false
     * again only after setCustomer(false).
     */
    public boolean hasCustomer() {
        return customer;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public boolean isPromptForName() {
        return promptForName;
    }

    public void setPromptForName(boolean promptForName) {
        this.promptForName = promptForName;
    }

    public boolean isPromptForSeats() {
        return promptForSeats;
    }

    public void setPromptForSeats(boolean promptForSeats) {
        this.promptForSeats = promptForSeats;
    }

    public boolean isShowTotalButton() {
        return showTotalButton;
    }

    public void setShowTotalButton(boolean showTotalButton) {
        this.showTotalButton = showTotalButton;
    }

    public boolean isQuickSale() {
        return quickSale;
    }

    public void setQuickSale(boolean quickSale) {
        this.quickSale = quickSale;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    /**
     * The getter drops the is from the setter's name, which is setIsBumped.
     */
    public boolean isBumped() {
        return isBumped;
    }

    public void setIsBumped(boolean isBumped) {
        this.isBumped = isBumped;
    }

    public boolean wasBumped() {
        return wasBumped;
    }

    public void setWasBumped(boolean wasBumped) {
        this.wasBumped = wasBumped;
    }

    public Long getKvdId() {
        return kvdId;
    }

    public void setKvdId(Long kvdId) {
        this.kvdId = kvdId;
    }
}
