/*
 * Prints generated code to standard output by reading entity classes through reflection:
 * createClassDao emits a DAO class with upsert, lookup, delete and Cursor/ContentValues mapping
 * methods, and createTable emits a SQLite CREATE TABLE statement. Both scan a class's declared
 * fields, keep only those carrying SQlAnnotation and sort them by its value. KEY fields form the
 * primary key and the where clause, NORMAL fields are plain columns, and NO_USE fields are
 * dropped. Table, column and accessor names come straight from the class simple name and field
 * names, so the printed code expects matching bean getters and setters.
 */
package cn.ralravik.data.sql.create_sql;

import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.data.sql.entity.DataUpdateStatus;
import cn.ralravik.data.sql.entity.DevDaySport;
import cn.ralravik.data.sql.entity.DevGpsSport;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.DevSet;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.data.sql.entity.HeartDayData;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.data.sql.entity.SleepSourceData;
import cn.ralravik.data.sql.entity.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class CreateTableUtil {
    /**
     * Entity classes known to the generator; createAllTable walks them in this order and main
     * picks one by index, so reordering changes which class main targets.
     */
    public static final Class[] sqlClass = {UserInfo.class, DevSet.class, DevSport.class, DevMixSport.class, DevDaySport.class, DataUpdateStatus.class, SleepData.class, SleepSourceData.class, DevGpsSport.class, GpsPoint.class, HeartData.class, HeartDayData.class, GpsStepInfoPoint.class, BloodPressure.class,BloodOxygen.class,BloodSugar.class};

    /**
     * Generates the DAO only for index 14, which is BloodOxygen in the array above.
     */
    public static void main(String args[]) {
        createClassDao(sqlClass[14]);
    }


    /**
     * Builds and-joined and comma-joined fragments from the KEY fields, then prints a whole DAO
     * class for clas. Columns follow the order getDeclaredFields returns. KEY and NORMAL fields
     * both go into the c2b/b2c mapping, while KEY fields alone drive the where clauses. With no
     * KEY field the fragments stay empty and the printed where clauses carry no condition.
     */
    public static void createClassDao(Class clas) {
        ArrayList<Field> dataListKeyArray = new ArrayList<>();
        ArrayList<Field> dataListOtherArray = new ArrayList<>();
        ArrayList<Field> dataListAll = new ArrayList<>();
        try {
            Class<?> cl = Class.forName(clas.getName());
            String tableName = cl.getSimpleName();
            Field[] fields = cl.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field column = fields[i];
                // 获取字段中包含SQlAnnotation的注解
                if (!column.isAnnotationPresent(SQlAnnotation.class)) continue;
                SQlAnnotation SQlAnnotation = column.getAnnotation(SQlAnnotation.class);
                if (SQlAnnotation == null) continue;
                switch (SQlAnnotation.value()) {
                    case NORMAL:
                        dataListAll.add(column);
                        dataListOtherArray.add(column);
                        break;
                    // A KEY field goes into both the key list and the full list, so it is still
                    // mapped in c2b and b2c.
                    case KEY:
                        dataListKeyArray.add(column);
                        dataListAll.add(column);
                        break;
                    case NO_USE:
                        break;
                }
            }
            // The leading space lets tableName+mBeanName read as a parameter declaration, such as
            // "BloodOxygen mBloodOxygen"; the getter strings carry the same space.
            String mBeanName = " m"+tableName;
            StringBuilder taskNameArgsValue = new StringBuilder();
            StringBuilder createArgsType = new StringBuilder();
            StringBuilder createArgs = new StringBuilder();
            StringBuilder taskNameArgs = new StringBuilder();

            // Example with keys id (int) then time (String) on BloodOxygen: taskNameArgs becomes
            // "id = ? and time = ?", taskNameArgsValue "String.valueOf( mBloodOxygen.getId()),
            // mBloodOxygen.getTime()", createArgsType "int id,String time" and createArgs
            // "String.valueOf(id),time".
            for (int i = 0; i < dataListKeyArray.size(); i++) {
                Field field = dataListKeyArray.get(i);
                String getterValue = mBeanName + ".get" + toUpperCaseFirstOne(field.getName()) + "()";
                String argValue = field.getName();
                // Selection arguments are strings, so any non-String key is wrapped in
                // String.valueOf, both for the bean getter and for the plain parameter.
                if (field.getType() != String.class) {
                    getterValue = "String.valueOf(" + getterValue + ")";
                    argValue = "String.valueOf(" + argValue + ")";
                }
                if (i == 0) {
                    taskNameArgs.append(field.getName() + " = ?");
                } else {
                    taskNameArgs.append(" and " + field.getName() + " = ?");
                }
                // Only the last key gets no trailing comma, so the joined lists close cleanly
                // inside the generated array and parameter list.
                if (i == dataListKeyArray.size() - 1) {
                    taskNameArgsValue.append(getterValue);
                    createArgsType.append(field.getType().getSimpleName().toString() + " " + field.getName());
                    createArgs.append(argValue);
                } else {
                    taskNameArgsValue.append(getterValue + ",");
                    createArgsType.append(field.getType().getSimpleName().toString() + " " + field.getName() + ",");
                    createArgs.append(argValue + ",");
                }
            }

            // Ends with "});" so that appending it closes both the array literal and the enclosing
            // ContentProxy call.
            String taskNameArr = "new String [] {"+taskNameArgsValue.toString() + "});";

            System.out.println("public class " + tableName + "Dao {");
            //先update后insert
            System.out.println(" public static boolean bleDataResult("+tableName+mBeanName+"){");
            System.out.println(" Cursor cursor = ContentProxy.query(\" select * from " + tableName + " where "+taskNameArgs.toString()+"\","+taskNameArr);
            // v holds the result of whichever ContentProxy branch runs; the generated method
            // reports success unless it is -1.
            System.out.println(" int v;");
            System.out.println("if (cursor.moveToNext()) {");
            System.out.println("v = ContentProxy.update(\""+ tableName+"\",b2c("+mBeanName+"),\""+taskNameArgs.toString()+"\","+taskNameArr);
            System.out.println("}else{"); //单insert
            System.out.println("v = ContentProxy.insert(\""+ tableName+"\",b2c(" + mBeanName   + "));" );
            System.out.println("}"); //单insert
            System.out.println("  return v != -1;");
            System.out.println("}");
            //查询
            System.out.println("public static "+tableName+" get"+toUpperCaseFirstOne(tableName)+"("+ createArgsType.toString()+"){");

            // The lookup takes the keys as typed parameters and binds createArgs rather than bean
            // getters; it returns the first matching row through c2b, or null when none matches.
            System.out.println(" Cursor cursor = ContentProxy.query(\" select * from " + tableName + " where " + taskNameArgs.toString() + "\",new String [] {" + createArgs + "});");
            System.out.println("   if (cursor.moveToNext()) {\n" +
                    "            return c2b(cursor);\n" +
                    "        } else {\n" +
                    "            return null;\n" +
                    "        }");
            System.out.println("}");
            //删除
            System.out.println("public static int delete("+tableName + mBeanName  +"){");
            // Delete reuses the key where clause and bean-getter arguments of the upsert.
            System.out.println("return ContentProxy.delete(\""+tableName+"\", \""+taskNameArgs.toString()+"\","+taskNameArr);
            System.out.println("}");

            //添加ContentValues
            StringBuilder sbTaskBeanCur = new StringBuilder();
            StringBuilder sbValues = new StringBuilder();
            // c2b builds a bean from the current cursor row and b2c builds ContentValues from a
            // bean; the loop below adds one line to each per KEY or NORMAL field.
            sbTaskBeanCur.append("public static " + tableName + " c2b(Cursor cursor) {\n");
            sbTaskBeanCur.append(tableName+ " m" + tableName + " = new " + tableName + "();\n");
            sbValues.append("" + " public static ContentValues b2c(" + tableName + " m" + tableName + ") {\n");
            sbValues.append("  ContentValues values = new ContentValues();\n");
            for (Field field : dataListAll) {
                // The cursor getter is chosen from the field type, for example
                // getString or getInt.
                sbTaskBeanCur.append(" m" + tableName + ".set" + toUpperCaseFirstOne(field.getName()) + "(" + cursorRead(field.getType(), field.getName()) + ");\n");
                // Each ContentValues key is the field name, which matches the column names
                // createTable emits.
                sbValues.append("values.put(\"" + field.getName() + "\", m" + tableName + ".get" + toUpperCaseFirstOne(field.getName()) + "());\n");
            }
            // Both builders are closed only after the loop, so every field line sits inside the
            // method bodies.
            sbTaskBeanCur.append("return m" + tableName + ";").append("}");
            sbValues.append("  return values;").append("}");
            System.out.println(sbTaskBeanCur.toString());
            System.out.println(sbValues.toString());

            System.out.println("}");

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }



    /**
     * Prints a CREATE TABLE statement for every class in sqlClass, between two banner lines.
     */
    public static void createAllTable() {
        System.out.println("开始输出建表语句：");
        for (int i = 0; i < sqlClass.length; i++) {
            createTable(sqlClass[i]);
        }
        System.out.println("建表语句输出结束");
    }

    /**
     * Writes the key columns first, each followed by ", ", then the NORMAL columns comma-joined,
     * then a PRIMARY KEY clause over the key names. Example with key id (int) and normal value
     * (double) on BloodOxygen: "CREATE TABLE IF NOT EXISTS BloodOxygen(id INTEGER, value REAL ,
     * PRIMARY KEY (id))".
     */
    public static void createTable(Class clas) {
        //主键字段
        StringBuilder dataListKeyArgs = new StringBuilder();
        //普通字段
        StringBuilder dataListOtherArgs = new StringBuilder();
        //主键字段只有名称，方便第一个主键添加,分隔符，因为设置主键的时候后面要传参是这个
        StringBuilder dataListKeyName = new StringBuilder();

        try {
            Class<?> cl = Class.forName(clas.getName());
            String tableName = cl.getSimpleName();
            Field[] fields = cl.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field column = fields[i];
                if (!column.isAnnotationPresent(SQlAnnotation.class)) continue;
                SQlAnnotation SQlAnnotation = column.getAnnotation(SQlAnnotation.class);
                if (SQlAnnotation == null) continue;
                switch (SQlAnnotation.value()) {
                    case NORMAL:
                        if (dataListOtherArgs.toString().length() > 0) {
                            // getGenericType().toString() gives "int" for primitives and "class
                            // java.lang.Integer" for boxed types, the two forms getSQLType matches
                            // on.
                            dataListOtherArgs.append(", " + column.getName() + getSQLType(column.getGenericType().toString()));
                        } else {
                            dataListOtherArgs.append(column.getName() + getSQLType(column.getGenericType().toString()));
                        }
                        break;
                    case KEY:
                        // Each key column keeps a trailing ", " because something always follows
                        // it, either a normal column or the PRIMARY KEY clause.
                        dataListKeyArgs.append(column.getName() + getSQLType(column.getGenericType().toString()) + ", ");
                        // Bare names for the PRIMARY KEY list, comma-joined without spaces, such
                        // as "id,time".
                        if (dataListKeyName.length() > 0) {
                            dataListKeyName.append("," + column.getName());
                        } else {
                            dataListKeyName.append(column.getName());
                        }
                        break;
                    case NO_USE:
                        break;
                }
            }

            // A class with no KEY or NORMAL field prints a // line naming the table instead of a
            // statement.
            if (dataListKeyArgs.length() <= 0 && dataListOtherArgs.length() <= 0) {
                System.out.println("//" + tableName + "没有成员属性或者是属性没有添加注解。");
            } else {
                StringBuilder sb = new StringBuilder();
                String pk = "";
                // The extra comma is needed only after normal columns, since key columns already
                // end in ", ". Keys alone give "(id INTEGER,  PRIMARY KEY (id))"; with no keys the
                // PRIMARY KEY clause is left out, e.g. "(value REAL)".
                if (dataListOtherArgs.length() > 0) {
                    pk = " , PRIMARY KEY (";
                } else {
                    pk = " PRIMARY KEY (";
                }
                sb.append("CREATE TABLE IF NOT EXISTS " + tableName + "(" + dataListKeyArgs.toString() + dataListOtherArgs.toString() + (dataListKeyName.length() > 0 ? (pk + dataListKeyName.toString() + ")") : "") + ")");
                System.out.println(sb.toString());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Java expression that reads column from a Cursor for a field of this type. Types
     * without a Cursor getter are mapped by hand: boolean as getInt != 0, byte and char by casting
     * getInt. Any other type falls through to "cursor.get" plus its simple name, so String gives
     * cursor.getString(...).
     */
    private static String cursorRead(Class<?> type, String column) {
        String idx = "cursor.getColumnIndex(\"" + column + "\")";
        if (type == int.class || type == Integer.class) return "cursor.getInt(" + idx + ")";
        if (type == long.class || type == Long.class) return "cursor.getLong(" + idx + ")";
        if (type == short.class || type == Short.class) return "cursor.getShort(" + idx + ")";
        if (type == double.class || type == Double.class) return "cursor.getDouble(" + idx + ")";
        if (type == float.class || type == Float.class) return "cursor.getFloat(" + idx + ")";
        if (type == boolean.class || type == Boolean.class) return "cursor.getInt(" + idx + ") != 0";
        if (type == byte.class || type == Byte.class) return "(byte) cursor.getInt(" + idx + ")";
        if (type == char.class || type == Character.class) return "(char) cursor.getInt(" + idx + ")";
        return "cursor.get" + type.getSimpleName() + "(" + idx + ")";
    }

    /**
     * Capitalizes the first character to form accessor names, e.g. "heartRate" becomes
     * "HeartRate"; a string already starting upper-case comes back as is. An empty string throws
     * from charAt(0).
     */
    public static String toUpperCaseFirstOne(String s) {
        if (Character.isUpperCase(s.charAt(0))) {
            return s;
        } else {
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }
    }

    /**
     * Maps a type string from Field.getGenericType().toString() to a SQLite column type with a
     * leading space: integer-like types and boolean to INTEGER, String to TEXT, double and float
     * to REAL. Any other type returns "", leaving that column without a declared type.
     */
    public static String getSQLType(String columnName) {
        if (columnName.equals("boolean") || columnName.equals("class java.lang.Boolean"))
            return " INTEGER";
        else if (columnName.equals("byte") || columnName.equals("class java.lang.Byte"))
            return " INTEGER";
        else if (columnName.equals("char") || columnName.equals("class java.lang.Character"))
            return " INTEGER";
        else if (columnName.equals("int") || columnName.equals("class java.lang.Integer"))
            return " INTEGER";
        else if (columnName.equals("long") || columnName.equals("class java.lang.Long"))
            return " INTEGER";
        else if (columnName.equals("short") || columnName.equals("class java.lang.Short"))
            return " INTEGER";
        else if (columnName.equals("class java.lang.String"))
            return " TEXT";
        else if (columnName.equals("double") || columnName.equals("class java.lang.Double"))
            return " REAL";
        else if (columnName.equals("float") || columnName.equals("class java.lang.Float"))
            return " REAL";
        else
            return "";
    }

}
