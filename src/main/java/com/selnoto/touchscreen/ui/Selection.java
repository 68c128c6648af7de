/*
 * Holds a selection's pricing, weighing, quantity, seating and display data, plus nested
 * preparations, sub-selections and changed ingredients, and converts it to and from a key/value
 * map through a MappingFactory. read lets the base class consume its keys first, then copies each
 * scalar key through the factory getters and has the factory create child objects from nested
 * maps. write reverses this: it starts from the base class's map, adds every scalar, then writes
 * each child with the same deep flag, so a tree of selections is serialized recursively. Lists
 * appear in the output only when non-empty, and read creates them only when the input holds at
 * least one element.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;
import com.selnoto.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Selection extends MappableAdapter {
    public static final int DEFAULT_MULTIPLIER = 10000;
    
    protected String remoteId;
    protected String name;
    protected String type;
    protected String comment;
    protected String group;
    protected String complimentary;
    protected String rule;
    protected Long item; // Reference to the Item
    protected Long refId;
    /**
     * price, priceCash and priceCredit are boxed, so each can be null independently of the others.
     */
    protected Long price;
    protected Long priceCash;
    protected Long priceCredit;
    protected Integer multiplier;
    
    protected Integer weight;
    protected boolean weightManual;
    protected boolean weighOnly;
    protected boolean weighed;
    
    /**
     * menu, quantity, charge and tax are primitives and start at 0. The cash and credit variants
     * of charge and tax are boxed and so can hold null.
     */
    protected long menu;
    protected int quantity;
    protected long charge;
    protected Long chargeCash;
    protected Long chargeCredit;
    protected long tax;
    protected Long taxCash;
    protected Long taxCredit;
    /**
     * seat, course and hold are boxed, so null is possible. read assigns hold only when its key is
     * present in the map.
     */
    protected Integer seat;
    protected Integer course;
    protected Boolean hold;
    protected String fontColor;
    protected String backgroundColor;
    protected Integer authRequestStatus;
    protected boolean loyaltyRedemption;
    
    protected Date created;
    
    /**
     * The list fields below stay null until read sees at least one element or a setter assigns a
     * list. write skips each one when it is null or empty.
     */
    protected ArrayList<Preparation> preparations;
    protected ArrayList<Long> preparationGroups;
    protected ArrayList<Selection> selections;
    protected ArrayList<ChangedIngredient> changedIngredients;
    protected ArrayList<String> taxExempt;
    protected boolean singleSelect;

    /**
     * Base keys are read first, then scalars, then the guarded values and child collections. A
     * failure partway leaves the fields set so far in place.
     */
    @Override
    public void read(MappingFactory mappingFactory, Map map) throws Exception {
        super.read(mappingFactory, map);
         
        setRemoteId(mappingFactory.getString(map, "remoteId"));
        setName(mappingFactory.getString(map, "name"));
        setType(mappingFactory.getString(map, "type"));
        setComment(mappingFactory.getString(map, "comment"));
        setGroup(mappingFactory.getString(map, "group"));
        setComplimentary(mappingFactory.getString(map, "complimentary"));
        setRule(mappingFactory.getString(map, "rule"));
        setItem(mappingFactory.getLong(map, "item"));
        setRefId(mappingFactory.getLong(map, "refId"));
        setPrice(mappingFactory.getLong(map, "price"));
        setPriceCash(mappingFactory.getLong(map, "priceCash"));
        setPriceCredit(mappingFactory.getLong(map, "priceCredit"));
        setMultiplier(mappingFactory.getInteger(map, "multiplier"));
        setWeight(mappingFactory.getInteger(map, "weight"));
        setWeightManual(mappingFactory.getBoolean(map, "weightManual"));
        setWeighOnly(mappingFactory.getBoolean(map, "weighOnly"));
        setWeighed(mappingFactory.getBoolean(map, "weighed"));
        setMenu(mappingFactory.getLong(map, "menu"));
        setQuantity(mappingFactory.getInteger(map, "quantity"));
        setSeat(mappingFactory.getInteger(map, "seat"));
        setCourse(mappingFactory.getInteger(map, "course"));
        setFontColor(mappingFactory.getString(map, "fontColor"));
        setBackgroundColor(mappingFactory.getString(map, "backgroundColor"));
        setAuthRequestStatus(mappingFactory.getInteger(map, "authRequestStatus"));
        setLoyaltyRedemption(mappingFactory.getBoolean(map, "loyaltyRedemption"));
        setSingleSelect(mappingFactory.getBoolean(map, "singleSelect"));

        // charge is assigned only when the key is present, so a missing key keeps the current
        // value (0 on a new instance) instead of replacing it. The value is fetched as an Integer
        // and widened to the long field, e.g. 1250 becomes 1250L.
        if (map.get("charge") != null){
            setCharge(mappingFactory.getInteger(map, "charge").intValue());
        }
        setChargeCash(mappingFactory.getLong(map, "chargeCash"));
        setChargeCredit(mappingFactory.getLong(map, "chargeCredit"));
        
        // tax follows the same presence check and widening as charge, keeping its prior value when
        // the key is absent.
        if (map.get("tax") != null){
            setTax(mappingFactory.getInteger(map, "tax").intValue());
        }
        setTaxCash(mappingFactory.getLong(map, "taxCash"));
        setTaxCredit(mappingFactory.getLong(map, "taxCredit"));
        
        // hold is touched only when present, so an absent key leaves a previously set hold rather
        // than resetting it to null.
        if (map.get("hold") != null){
            setHold(mappingFactory.getBoolean(map, "hold"));
        }
        
        // created is likewise read only when present, so an absent key keeps any earlier date.
        if (map.get("created") != null){
            setCreated(mappingFactory.getDate(map, "created"));
        }
        
        // Preparations are appended to any list already on this object. The list is created on the
        // first element, so an absent or empty array leaves the field null.
        if (map.get("preparations") != null){
            for (Map preparationMap : (ArrayList<Map>)map.get("preparations")){
                if (preparations == null){
                    preparations = new ArrayList<Preparation>();
                }
                preparations.add(mappingFactory.create(Preparation.class, preparationMap));
            }
        }

        // Group ids arrive as strings and are parsed to longs, e.g. ["12", "7"] becomes [12L, 7L].
        // A non-numeric entry makes Long.parseLong throw NumberFormatException, which ends read
        // with the earlier fields already set.
        if (map.get("preparationGroups") != null){
            for (String preparationGroup : (ArrayList<String>)map.get("preparationGroups")){
                if (preparationGroups == null){
                    preparationGroups = new ArrayList<Long>();
                }
                preparationGroups.add(Long.parseLong(preparationGroup));
            }
        }

        // Each nested selection is created by the factory from its own map, using Selection.class,
        // so children of children are handled the same way. Created children are appended to any
        // existing list.
        if (map.get("selections") != null){
            for (Map selectionMap : (ArrayList<Map>)map.get("selections")){
                if (selections == null){
                    selections = new ArrayList<Selection>();
                }
                selections.add(mappingFactory.create(Selection.class, selectionMap));
            }
        }

        // Changed ingredients follow the same pattern: the list is created lazily and each map is
        // turned into an object by the factory.
        if (map.get("changedIngredients") != null){
            for (Map ingredientMap : (ArrayList<Map>)map.get("changedIngredients")){
                if (changedIngredients == null){
                    changedIngredients = new ArrayList<ChangedIngredient>();
                }
                changedIngredients.add(mappingFactory.create(ChangedIngredient.class, ingredientMap));
            }
        }

        // taxExempt is copied into a fresh list, so later changes to the input map's list do not
        // reach this object.
        if (map.get("taxExempt") != null){
            setTaxExempt(new ArrayList<String>((ArrayList<String>)map.get("taxExempt")));
        }
    }
 
    /**
     * Builds on the map returned by the superclass, so base keys are in it before the ones added
     * here. The deep flag is passed unchanged to every nested write.
     */
    @Override
    public Map write(MappingFactory mappingFactory, boolean deep) {
        Map map = super.write(mappingFactory, deep);
        
        mappingFactory.put(map, "remoteId", getRemoteId());
        mappingFactory.put(map, "name", getName());
        mappingFactory.put(map, "type", getType());
        mappingFactory.put(map, "comment", getComment());
        mappingFactory.put(map, "group", getGroup());
        mappingFactory.put(map, "complimentary", getComplimentary());
        mappingFactory.put(map, "rule", getRule());
        mappingFactory.put(map, "item", getItem());
        mappingFactory.put(map, "refId", getRefId());
        mappingFactory.put(map, "price", getPrice());
        mappingFactory.put(map, "priceCash", getPriceCash());
        mappingFactory.put(map, "priceCredit", getPriceCredit());
        mappingFactory.put(map, "multiplier", getMultiplier());
        mappingFactory.put(map, "weight", getWeight());
        mappingFactory.put(map, "weightManual", isWeightManual());
        mappingFactory.put(map, "weighOnly", isWeighOnly());
        mappingFactory.put(map, "weighed", isWeighed());
        mappingFactory.put(map, "menu", getMenu());
        mappingFactory.put(map, "quantity", getQuantity());
        // charge and tax are primitives, so a number is always handed to put, 0 when they were
        // never read or set. The cash and credit variants pass null through when unset.
        mappingFactory.put(map, "charge", getCharge());
        mappingFactory.put(map, "chargeCash", getChargeCash());
        mappingFactory.put(map, "chargeCredit", getChargeCredit());
        mappingFactory.put(map, "tax", getTax());
        mappingFactory.put(map, "taxCash", getTaxCash());
        mappingFactory.put(map, "taxCredit", getTaxCredit());
        mappingFactory.put(map, "seat", getSeat());
        mappingFactory.put(map, "course", getCourse());
        mappingFactory.put(map, "hold", getHold());
        mappingFactory.put(map, "fontColor", getFontColor());
        mappingFactory.put(map, "backgroundColor", getBackgroundColor());
        mappingFactory.put(map, "authRequestStatus", getAuthRequestStatus());
        mappingFactory.put(map, "created", getCreated());
        mappingFactory.put(map, "loyaltyRedemption", isLoyaltyRedemption());
        mappingFactory.put(map, "singleSelect", isSingleSelect());
        
        // Collections are emitted only when non-empty, so a list read as [] writes no key, and
        // reading that output again yields a null field.
        if (preparations != null && ! preparations.isEmpty()){
            ArrayList<Map> prepList = new ArrayList<Map>();
            map.put("preparations", prepList);
            for (Preparation preparation : preparations){
                prepList.add(preparation.write(mappingFactory, deep));
            }
        }

        // Group ids are turned back into strings, mirroring read, e.g. 12L is written as "12".
        if (preparationGroups != null && ! preparationGroups.isEmpty()){
            ArrayList<String> prepGroupList = new ArrayList<String>();
            map.put("preparationGroups", prepGroupList);
            for (Long preparationGroup : preparationGroups){
                prepGroupList.add(preparationGroup.toString());
            }
        }

        // Each sub-selection writes itself with the same deep flag, so the whole tree is
        // serialized by recursion down to the leaves.
        if (selections != null && ! selections.isEmpty()){
            ArrayList<Map> sels = new ArrayList<Map>();

            map.put("selections", sels);
            for (Selection selection : selections){
                sels.add(selection.write(mappingFactory, deep));
            }
        }
        
        if (changedIngredients != null && ! changedIngredients.isEmpty()){
            ArrayList<Map> ingredients = new ArrayList<Map>();
            map.put("changedIngredients", ingredients);
            for (ChangedIngredient ingredient : changedIngredients){
                ingredients.add(ingredient.write(mappingFactory, deep));
            }
        }

        // Unlike the other collections, taxExempt is put into the map as the field's own list
        // object rather than as a newly built list.
        if (taxExempt != null && ! taxExempt.isEmpty()){
            map.put("taxExempt", taxExempt);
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
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getComment() {
        return comment;
    }
    /**
     * Splits the raw comment on "\n" via StringUtils.split. Returns null, not an empty list, when
     * there is no comment.
     */
    public List<String> getComments(){
        return comment != null ? StringUtils.split(comment, "\n") : null;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    public String getGroup() {
        return group;
    }
    public void setGroup(String group) {
        this.group = group;
    }

    public String getComplimentary() {
        return complimentary;
    }
    public void setComplimentary(String complimentary) {
        this.complimentary = complimentary;
    }
    public String getRule() {
        return rule;
    }
    public void setRule(String rule) {
        this.rule = rule;
    }
    public Long getItem() {
        return item;
    }
    public void setItem(Long item) {
        this.item = item;
    }
    public Long getRefId() {
        return refId;
    }
    public void setRefId(Long refId) {
        this.refId = refId;
    }
    public Long getPrice() {
        return price;
    }
    public void setPrice(Long price) {
        this.price = price;
    }
    public Long getPriceCash() {
        return priceCash;
    }
    public void setPriceCash(Long priceCash) {
        this.priceCash = priceCash;
    }
    public Long getPriceCredit() {
        return priceCredit;
    }
    public void setPriceCredit(Long priceCredit) {
        this.priceCredit = priceCredit;
    }
    public Integer getMultiplier() {
        return multiplier;
    }
    public void setMultiplier(Integer multiplier) {
        this.multiplier = multiplier;
    }
    public Integer getWeight() {
        return weight;
    }
    public void setWeight(Integer weight) {
        this.weight = weight;
    }
    public boolean isWeightManual() {
        return weightManual;
    }
    public void setWeightManual(boolean weightManual) {
        this.weightManual = weightManual;
    }
    public void setWeighOnly(boolean weighOnly){
        this.weighOnly = weighOnly;
    }
    public boolean isWeighOnly() {
        return weighOnly;
    }
    public boolean isWeighed() {
        return weighed;
    }
    public void setWeighed(boolean weighed) {
        this.weighed = weighed;
    }
    public long getMenu() {
        return menu;
    }
    public void setMenu(long menu) {
        this.menu = menu;
    }
    public int getQuantity() {
        return quantity;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public long getCharge() {
        return charge;
    }
    public void setCharge(long charge) {
        this.charge = charge;
    }
    public Long getChargeCash() {
        return chargeCash;
    }
    public void setChargeCash(Long chargeCash) {
        this.chargeCash = chargeCash;
    }
    public Long getChargeCredit() {
        return chargeCredit;
    }
    public void setChargeCredit(Long chargeCredit) {
        this.chargeCredit = chargeCredit;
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
    public Integer getSeat() {
        return seat;
    }
    public void setSeat(Integer seat) {
        this.seat = seat;
    }
    public Integer getCourse() {
        return course;
    }
    public void setCourse(Integer course) {
        this.course = course;
    }
    public Boolean getHold() {
        return hold;
    }
    public void setHold(Boolean hold) {
        this.hold = hold;
    }
    public String getFontColor() {
        return fontColor;
    }
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
    public String getBackgroundColor() {
        return backgroundColor;
    }
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    public Integer getAuthRequestStatus() {
        return authRequestStatus;
    }
    public void setAuthRequestStatus(Integer authRequestStatus) {
        this.authRequestStatus = authRequestStatus;
    }
    public Date getCreated() {
        return created;
    }
    public void setCreated(Date created) {
        this.created = created;
    }
    /**
     * Returns the stored list itself, so a caller that modifies it changes what write later emits.
     */
    public ArrayList<Preparation> getPreparations() {
        return preparations;
    }
    public void setPreparations(ArrayList<Preparation> preparations) {
        this.preparations = preparations;
    }
    public ArrayList<Long> getPreparationGroups() {
        return preparationGroups;
    }
    public void setPreparationGroups(ArrayList<Long> preparationGroups) {
        this.preparationGroups = preparationGroups;
    }

    /**
     * Returns the live child list. Adding to it after read adds a child that write will serialize,
     * provided the list is non-empty.
     */
    public ArrayList<Selection> getSelections() {
        return selections;
    }
    public void setSelections(ArrayList<Selection> selections) {
        this.selections = selections;
    }
    /**
     * changedIngredients has no setter here. It is filled by read, or changed through the list
     * returned by this getter.
     */
    public ArrayList<ChangedIngredient> getChangedIngredients() {
        return changedIngredients;
    }
    /**
     * The returned list is the stored one. Depending on how it was set, it may also be the list
     * placed in a map by an earlier write.
     */
    public ArrayList<String> getTaxExempt() {
        return taxExempt;
    }
    public void setTaxExempt(ArrayList<String> taxExempt) {
        this.taxExempt = taxExempt;
    }
    public boolean isSingleSelect() {
        return singleSelect;
    }
    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }
    public boolean isLoyaltyRedemption() {
        return loyaltyRedemption;
    }
    public void setLoyaltyRedemption(boolean loyaltyRedemption) {
        this.loyaltyRedemption = loyaltyRedemption;
    }

}
