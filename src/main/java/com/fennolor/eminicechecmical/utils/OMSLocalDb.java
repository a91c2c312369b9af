/*
 * Keeps a shopping cart, plus customer, favourite and modifier tables, in a local SQLite database.
 * Creating an OMSLocalDb calls DbHelper.getInstance, which makes one shared helper and opens the
 * static writable database that every instance method then uses, so an instance must be
 * constructed before any query runs. Most methods touch only AddToCart: they find rows by
 * ProductID and read columns by their position in that table's CREATE statement. The TotalCost
 * column is handled two ways: updateTotalCost writes one new value into every row, while
 * getTotalPrice adds the column up across all rows.
 */
package com.fennolor.eminicechecmical.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fennolor.eminicechecmical.entity.ShoppingCart;

import java.util.ArrayList;

/**
 * Cart storage on a single process-wide SQLite database; every query method goes through the
 * static database field, so an OMSLocalDb must be constructed before any of them is called.
 */
public class OMSLocalDb {

    /**
     * Shared by every OMSLocalDb instance and by DbHelper; set in getInstance whenever it is null
     * or closed.
     */
    public static SQLiteDatabase database;
    private static String DATABASE_NAME = "SKTHAIDB";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade the next time the database is
     * opened.
     */
    private static int DATABASE_VERSION = 1;
    private static String SQL_TABLE = "PhoneCallInformation";
    /**
     * Single helper instance, created lazily in getInstance and reused by later constructor calls.
     */
    private static DbHelper dbHelper;
    /**
     * Scratch string that onCreate overwrites before each CREATE TABLE statement.
     */
    private static String SQL = "";

    private static final String insertCost = "INSERT INTO AddToCart (TotalCost ) values('0.0');";

    private static Context context;
    public static final String TotalCost = "TotalCost";
    public static final String ID = "_id";
    /********* Customer **************/
    public static final String Customer = "Customer";


    /******* Add To Cart ************/
    public static final String AddToCart = "AddToCart";
    public static final String Qty = "Qty";
    public static final String Cost = "Cost";
    public static final String ProductID = "ProductID";
    public static final String Title = "Title";
    public static final String UserLoginInfoID = "UserLoginInfoID";
    public static final String ResturantID = "ResturantID";
    public static final String IsOrdered = "IsOrdered";
    public static final String Path = "Path";
    public static final String SpecialNotes = "SpecialNotes";
    public static final String RestaurentInformation = "RestaurentInformation";
    public static final String MyFavorite = "MyFavorite";


    /************** Modifier Functionalities*************/
    public static final String modifiers = "modifiers";
    public static final String modifieroption = "modifieroption";
    public static final String modifieroptionid = "modifieroptionid";
    public static final String selected = "selected";


    /**
     * Each construction goes through getInstance, so the shared database is open and writable by
     * the time this returns.
     */
    public OMSLocalDb(Context context) {
        this.context = context;
        dbHelper = DbHelper.getInstance(context);
    }

    /**
     * The constructor has already opened the database, so this only returns the same instance for
     * call chaining.
     */
    public OMSLocalDb open() {

        return this;
    }

    /**
     * Does nothing, so the shared static database stays open for other instances.
     */
    public void close() {
    }

    /*
     * Creates all the tables the first time the database is opened.
     * */
    public static class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * The helper is built from the application context rather than the caller's context. The
         * database is reopened whenever it was never opened or has since been closed. The loop
         * then spins with an empty body until no thread holds the database lock.
         */
        public static DbHelper getInstance(Context context) {
            if (dbHelper == null) {
                dbHelper = new DbHelper(context.getApplicationContext());
            }
            if (database == null || !database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
            while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {

            }

            return dbHelper;
        }

        /**
         * Always returns a two-element list. Element 0 holds the result cursor, left at its first
         * row, only when the query returns at least one row; otherwise it stays null. Element 1 is
         * a one-row cursor with the single column mesage, holding "Success" or the exception
         * message. For example, a query on a missing table leaves element 0 null and puts the SQL
         * error text in element 1.
         */
        public ArrayList<Cursor> getData(String Query) {
//get writable database
            SQLiteDatabase sqlDB = this.getWritableDatabase();
            String[] columns = new String[]{"mesage"};
            //an array list of cursor to save two cursors one has results from the query
            //other cursor stores error message if any errors are triggered
            ArrayList<Cursor> alc = new ArrayList<Cursor>(2);
            MatrixCursor Cursor2 = new MatrixCursor(columns);
            // Both slots are filled with null first so that set(0, ...) and set(1, ...) have
            // positions to replace.
            alc.add(null);
            alc.add(null);


            try {
                //execute the query results will be save in Cursor c
                Cursor c = sqlDB.rawQuery(Query, null);


                //add value to cursor2
                Cursor2.addRow(new Object[]{"Success"});

                alc.set(1, Cursor2);
                if (null != c && c.getCount() > 0) {
                    alc.set(0, c);
                    c.moveToFirst();
                }
                //return the arraylist of cursor that has results from query 
                //and error message if any triggered
                return alc;
            } catch (SQLException sqlEx) {
                Log.d("printing exception", sqlEx.getMessage());
//if any exceptions triggered save the error message to cursor an return the arraylist
                Cursor2.addRow(new Object[]{"" + sqlEx.getMessage()});
                alc.set(1, Cursor2);
                return alc;
            } catch (Exception ex) {
                Log.d("printing exception", ex.getMessage());
//if any exceptions triggered save the error message to cursor an return the arraylist
                Cursor2.addRow(new Object[]{"" + ex.getMessage()});
                alc.set(1, Cursor2);
                return alc;
            }
        }

        /**
         * AddToCart's column order here fixes the positions the cart methods read: 3 Qty, 4 Cost,
         * 5 ProductID, 6 TotalCost, 7 Path, 8 Title.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every AddToCart column apart from _id and IsFavorite allows NULL, so insertProduct
            // can leave ResturantID, Path and the notes columns empty.
            SQL = "CREATE TABLE AddToCart(_id INTEGER PRIMARY KEY AUTOINCREMENT,UserLoginInfoID int NULL,ResturantID int NULL,Qty int  NULL,Cost decimal  NULL,ProductID int NULL,TotalCost decimal NULL,Path nvarchar(1000) NULL,Title nvarchar(1000)  NULL,SpecialNotes nvarchar(1000)  NULL,ItemTotal nvarchar(1000) NULL,IsFavorite int DEFAULT 0,ModifierItemtotal decimal NULL)";
            db.execSQL(SQL);
            /************ My Favorite Produsts ************/
            SQL = "CREATE TABLE MyFavorite(_id INTEGER PRIMARY KEY AUTOINCREMENT,UserLoginInfoID int NOT NULL,ResturantID int NOT NULL,Qty int NOT NULL,Cost decimal NOT NULL,ProductID int NOT NULL,TotalCost decimal NOT NULL,Path nvarchar(1000) NOT NULL,Title nvarchar(1000) NOT NULL)";
            db.execSQL(SQL);

            /************ Favorite Order ************/
            SQL = "CREATE TABLE FavoriteOrder(_id INTEGER PRIMARY KEY AUTOINCREMENT,UserLoginInfoID int NULL,ResturantID int NULL,Qty int NOT NULL,OrderID int NOT NULL,Cost decimal NOT NULL,ProductID int NOT NULL,TotalCost decimal NOT NULL,Path nvarchar(1000) NOT NULL,DeliveredDate nvarchar(1000) NOT NULL)";
            db.execSQL(SQL);

            /************ Create Table Modifiers Functionalities ************/
            SQL = "CREATE TABLE modifiers(_id INTEGER PRIMARY KEY AUTOINCREMENT,modifiername nvarchar(1000) NULL,selectiontype nvarchar(1000) NULL,selectiontype_name nvarchar(1000) NULL,viewtype nvarchar(1000) NULL,viewtype_name nvarchar(1000) NULL,titleshow nvarchar(1000) NULL,modifier_id nvarchar(1000) NULL,ProductID nvarchar(1000)  NULL)";
            db.execSQL(SQL);
            SQL = "CREATE TABLE modifieroption(_id INTEGER PRIMARY KEY AUTOINCREMENT,modifieroptionid nvarchar(1000) NULL,name nvarchar(1000) NULL,nocost nvarchar(1000) NULL,price nvarchar(1000) NULL,modifierid nvarchar(1000) NULL,selected nvarchar(1000) NULL,ProductID nvarchar(1000) NULL,ProductPrice nvarchar(1000)  NULL)";
            db.execSQL(SQL);
            SQL = "CREATE TABLE ProductModifier(_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductID nvarchar(1000) NULL,ResturantID nvarchar(1000) NULL,ProcuctCategory nvarchar(1000) NULL,ProductCode nvarchar(1000) NULL,ProductName nvarchar(1000) NULL,UnitName nvarchar(1000) NULL,Details nvarchar(1000) NULL,Price nvarchar(1000) NULL,DeliverByHour nvarchar(1000) NULL,ProductStatus nvarchar(1000) NULL,OwnerMemberID nvarchar(1000) NULL,ResturantName nvarchar(1000) NULL,ReleaseDate nvarchar(1000) NULL,ReleasedAppStoreID nvarchar(1000) NULL,Path nvarchar(1000) NULL,OriginalFileName nvarchar(1000) NULL,CurrentFileName nvarchar(1000) NULL,CreateDate nvarchar(1000) NULL,MPath nvarchar(1000) NULL,SPath nvarchar(1000) NULL,isModifier nvarchar(1000) NULL,ModifyerTitle nvarchar(1000) NULL)";
            db.execSQL(SQL);
            /*
             * Customer
             * */
            SQL = "CREATE TABLE Customer(_id INTEGER PRIMARY KEY AUTOINCREMENT,UserLoginInfoID int NULL,ResturantID int NULL,Title nvarchar(1000) NULL,FirstName nvarchar(1000) NULL,LastName nvarchar(1000) NULL,Surname nvarchar(1000) NULL,Door nvarchar(1000) NULL,Street nvarchar(1000) NULL,Address nvarchar(1000) NULL,Town nvarchar(1000) NULL,PostCode nvarchar(1000) NULL,Mobile nvarchar(1000) NULL,Email nvarchar(1000) NULL,IsOrdered int NULL)";
            db.execSQL(SQL);

        }


        /**
         * Any rows in the five dropped tables are lost before onCreate runs again.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + "AddToCart");
            db.execSQL("DROP TABLE IF EXISTS " + "Customer");
            db.execSQL("DROP TABLE IF EXISTS " + "modifieroption");
            db.execSQL("DROP TABLE IF EXISTS " + "modifiers");
            db.execSQL("DROP TABLE IF EXISTS " + "ProductModifier");
            onCreate(db);
        }
    }

    /**
     * UserLoginInfoID is always stored as 1, whatever the item holds. insertOrThrow returns the
     * new row id and throws SQLException when the insert fails, rather than returning -1.
     */
    public long insertProduct(ShoppingCart cartItem) {

        Log.d("ShoppingCart", cartItem.toString());
        ContentValues args = new ContentValues();
        args.put(UserLoginInfoID, 1);
        args.put(Qty, cartItem.qty);
        args.put(Cost, cartItem.ProductPrice);
        args.put(ProductID, cartItem.ProductId);
        args.put(TotalCost, cartItem.TotalPrice);
        args.put(Title, cartItem.ProductTitle);

        return database.insertOrThrow(AddToCart, null, args);
    }

    /**
     * Sets Qty on every row whose ProductID equals pid and returns how many rows changed, which is
     * 0 when the product is not in the cart.
     */
    public int updateData(int pid, int qty) {
        ContentValues values = new ContentValues();
        values.put(Qty, qty);
        values.put(ProductID, pid);
        return database.update(AddToCart, values, ProductID + " = " + pid, null);
    }

    /**
     * Returns false only when AddToCart has no rows at all; any row, whatever its TotalCost, gives
     * true.
     */
    public Boolean isTotalPriceExist() {
        String query = "SELECT count(*) FROM " + AddToCart;
        Boolean flag = true;
        Cursor cur = database.rawQuery(query, null);
        if (cur.moveToFirst() && cur.getInt(0) == 0)
            flag = false;
        return flag;
    }

    /**
     * The new total comes from the first row's TotalCost, and the update has no WHERE clause, so
     * every cart row gets the same value. Example: with a first-row total of 10.0, ("plus", 2.5)
     * writes 12.5 to all rows, while any other type with 2.5 writes 7.5.
     */
    public double updateTotalCost(String type, double price) {
        ContentValues values1 = new ContentValues();
        if ("plus".equals(type)) {
            values1.put(TotalCost, increaseTotalCost(price));
        } else {
            values1.put(TotalCost, decreaseTotalCost(price));
        }
        return database.update(AddToCart, values1, null, null);
    }


    /**
     * Unlike updateTotalCost, this replaces TotalCost with price as given, and only in rows for
     * Productid; type plays no part in the update.
     */
    public double updateIndividualTotalCost(String type, double price, int Productid) {
        ContentValues values = new ContentValues();
        values.put(TotalCost, price);
        values.put(ProductID, Productid);
        return database.update(AddToCart, values, ProductID + " = " + Productid, null);

    }


    /**
     * Reads column 6 (TotalCost) from the first row whose total is zero or more; rows with a NULL
     * total fail the comparison and are skipped. Example: a stored 4.0 plus price 1.5 gives 5.5.
     * With no matching row the result is 0.0, not price.
     */
    public double increaseTotalCost(double price) {
        double totalPrice = 0.0;
        String query = "SELECT  * FROM " + AddToCart + " WHERE " + TotalCost + ">=0.0";
        Cursor cur = database.rawQuery(query, null);
        if (cur.moveToFirst()) {
            totalPrice = Double.parseDouble(cur.getString(6));
            totalPrice += price;
            cur.close();
        }
        return totalPrice;
    }


    /**
     * The query needs a strictly positive total, and any result below zero is raised to 0.0.
     * Example: a stored 5.0 minus 8.0 gives -3.0, which is returned as 0.0. With no matching row
     * the result is also 0.0.
     */
    public double decreaseTotalCost(double price) {
        double totalPrice = 0.0;
        String query = "SELECT  * FROM " + AddToCart + " WHERE " + TotalCost + ">0.0";
        Cursor cur = database.rawQuery(query, null);
        if (cur.moveToFirst()) {
            totalPrice = Double.parseDouble(cur.getString(6));
            totalPrice -= price;

        }
        if (totalPrice <= 0.0) {
            totalPrice = 0.0;
        }
        return totalPrice;
    }

    /**
     * SUM adds TotalCost over all rows; any exception while reading the Total column leaves the
     * result at 0.0.
     */
    public double getTotalPrice() {
        double totalPrice = 0.0;
        String query = "SELECT  SUM(" + TotalCost + ") as Total FROM " + AddToCart + " ";
        Cursor c = database.rawQuery(query, null);
        if (c != null) {
            try {
                c.moveToFirst();
                totalPrice = c.getDouble(c.getColumnIndex("Total"));

            } catch (Exception ex) {
                // no data
            }
        }
        return totalPrice;
    }


    /*
     * Returns false when the product is already in the cart, true otherwise.
     * */
    public Boolean isProductNotInCart(int id) {
        // The product id is joined into the SQL text, so it is matched as a number literal.
        String query = "SELECT  * FROM " + AddToCart + " WHERE " + ProductID + " = " + id;
        Boolean flag = true;
        Cursor cur = database.rawQuery(query, null);
        if (cur.moveToFirst()) {
            flag = false;
        }
        return flag;
    }

    /**
     * Returns the Qty (column 3) of the first matching row, parsed from its string form, or 0 when
     * the product is not in the cart.
     */
    public int getTotalItem(int pid) {
        String query = "SELECT  * FROM " + AddToCart + " WHERE " + ProductID + " = " + pid;
        Cursor cur = database.rawQuery(query, null);
        int qtyint = 0;
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            qtyint = Integer.parseInt(cur.getString(3));
        }
        return qtyint;
    }

    /**
     * Removes every row for this product, including duplicates that insertProduct may have added.
     */
    public void deleteRowByID(int pid) {
        String query = "DELETE FROM " + AddToCart + " WHERE ProductID = " + pid;
        database.execSQL(query);
    }


    /***
     * Get cart
     * *****/
    public ArrayList<ShoppingCart> getAddToCart() {
        // Builds one ShoppingCart per row in query order, reading fixed column positions; Path
        // (column 7) fills ProductImage. An empty table gives an empty list.
        ArrayList<ShoppingCart> multipleProduct = new ArrayList<ShoppingCart>();
        Cursor cur = database.rawQuery("select * FROM AddToCart", null);
        if (cur != null && cur.getCount() > 0) {
            cur.moveToFirst();
            for (int y = 0; y < cur.getCount(); y++) {
                ShoppingCart cartItem = new ShoppingCart();
                cartItem.qty = cur.getInt(3);
                cartItem.ProductPrice = cur.getDouble(4);
                cartItem.TotalPrice = cur.getDouble(6);
                cartItem.ProductId = cur.getInt(5);
                cartItem.ProductImage = cur.getString(7);
                cartItem.ProductTitle = cur.getString(8);
                multipleProduct.add(cartItem);
                cur.moveToNext();
            }
        }
        cur.close();
        return multipleProduct;
    }

    /**
     * Clears every cart row; the table stays in place, and AUTOINCREMENT keeps new _id values from
     * reusing old ones.
     */
    public void deleteCart() {   /*******Delete cart record  *******************/
        database.execSQL("delete from " + AddToCart);
    }

    public void deleteUserFromTable() {    /***** Delete Register User Data********/
        database.execSQL("delete from " + Customer);
    }

}
